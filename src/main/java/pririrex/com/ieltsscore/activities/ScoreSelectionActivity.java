/*
 * Lists the possible scores for one IELTS module and returns the tapped one to MainActivity as the
 * activity result. fillData reads the request-code extra to choose which Constant list and title
 * to show, then wires the list clicks. The back arrow and system back both go through cancel,
 * which returns RESULT_CANCELED. Every exit slides the screen down, matching the slide-up
 * MainActivity uses to open it.
 */
package pririrex.com.ieltsscore.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import pririrex.com.ieltsscore.Constant;
import pririrex.com.ieltsscore.IELTSScoreApplication;
import pririrex.com.ieltsscore.R;
import pririrex.com.ieltsscore.adapters.ScoreAdapter;
import pririrex.com.ieltsscore.models.Score;
import pririrex.com.ieltsscore.utils.HistoryUtil;

public class ScoreSelectionActivity extends FragmentActivity {

    ListView lvScore;
    ImageView ivBack;

    TextView tvTitle;
    ScoreAdapter scoreAdapter;
    /**
     * scoreList points at one of the shared Constant lists rather than a copy. The click handler
     * indexes it with the same position the adapter displayed.
     */
    List<Score> scoreList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_selection);
        setupViews();
        fillData();
        IELTSScoreApplication.getTracker().logEvent("screen_view", null);
    }

    private void setupViews() {
        tvTitle = findViewById(R.id.tv_title);
        lvScore = findViewById(R.id.lv_score);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }

    private void fillData() {
        // A missing extra falls back to listening.
        int request = getIntent().getIntExtra(Constant.KEY_REQUEST_CODE, Constant.REQUEST_CODE_LISTENING);
        switch (request) {
            case Constant.REQUEST_CODE_LISTENING:
                scoreList = Constant.SCORE_LISTENING;
                tvTitle.setText("Listening");
                break;
            case Constant.REQUEST_CODE_READING:
                // The academic/general flag is read once, when the screen opens, so reading offers
                // the list for whichever module was chosen at that moment.
                if (HistoryUtil.isAcademic(this)) {
                    scoreList = Constant.SCORE_READING_ACADEMIC;
                } else {
                    scoreList = Constant.SCORE_READING_GENERAL;
                }
                tvTitle.setText("Reading");
                break;
            case Constant.REQUEST_CODE_WRITING:
                // Writing and speaking share one list of scores.
                scoreList = Constant.SCORE_WRITING_SPEAKING;
                tvTitle.setText("Writing");
                break;
            case Constant.REQUEST_CODE_SPEAKING:
                scoreList = Constant.SCORE_WRITING_SPEAKING;
                tvTitle.setText("Speaking");
                break;
        }
        scoreAdapter = new ScoreAdapter(scoreList, this);
        lvScore.setAdapter(scoreAdapter);
        lvScore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                Intent intent = new Intent();
                // The key must match the one MainActivity reads in onActivityResult.
                intent.putExtra(Constant.KEY_SCORE, scoreList.get(position));
                // MainActivity stores the pick only because it receives RESULT_OK with the Score
                // as a parcelable extra; finish then returns to it.
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, R.anim.slide_down);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancel();
    }

    /**
     * Both the back arrow and system back end here. RESULT_CANCELED makes MainActivity keep the
     * score it already has.
     */
    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(0, R.anim.slide_down);
    }
}
