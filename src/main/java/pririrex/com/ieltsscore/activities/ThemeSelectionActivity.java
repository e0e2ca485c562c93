/*
 * Shows a grid of background images and stores the tapped one as the app theme. setupViews builds
 * the list of drawable ids, binds it to the grid through ThemeAdapter and wires both the grid and
 * the back arrow to close. No result is returned; MainActivity reads the stored theme again in its
 * onResume.
 */
package pririrex.com.ieltsscore.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import pririrex.com.ieltsscore.IELTSScoreApplication;
import pririrex.com.ieltsscore.R;
import pririrex.com.ieltsscore.adapters.ThemeAdapter;
import pririrex.com.ieltsscore.utils.HistoryUtil;

public class ThemeSelectionActivity extends FragmentActivity {

    ImageView ivBack;
    GridView gvTheme;
    ThemeAdapter themeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_selection);
        setupViews();
        IELTSScoreApplication.getTracker().logEvent("screen_view", null);
    }

    public void setupViews() {
        ivBack = findViewById(R.id.iv_back);
        gvTheme = findViewById(R.id.gv_theme);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        // Grid position i maps to themeIdList.get(i), so the order of these adds is the order
        // shown. The list is final so the click listener can read it.
        final List<Integer> themeIdList = new ArrayList<>();
        themeIdList.add(R.drawable.england);
        themeIdList.add(R.drawable.usa);
        themeIdList.add(R.drawable.australia);
        themeIdList.add(R.drawable.finland);
        themeIdList.add(R.drawable.singapore);
        themeIdList.add(R.drawable.france);
        themeIdList.add(R.drawable.japan);
        themeIdList.add(R.drawable.korea);
        themeIdList.add(R.drawable.norway);
        themeIdList.add(R.drawable.italian);
        themeIdList.add(R.drawable.spain);
        themeAdapter = new ThemeAdapter(this, themeIdList);
        gvTheme.setAdapter(themeAdapter);
        gvTheme.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                IELTSScoreApplication.getTracker().logEvent("select_content", null);
                // The drawable resource id itself is stored, and MainActivity decodes that id
                // directly as its background.
                HistoryUtil.setTheme(ThemeSelectionActivity.this, themeIdList.get(i));
                close();
            }
        });
    }

    /**
     * The screen slides out to the right, reversing the slide-left that MainActivity uses to open
     * it.
     */
    private void close() {
        finish();
        overridePendingTransition(R.anim.no_anim, R.anim.slide_right);
    }
}
