/*
 * Shows one adaptive banner ad inside a container from the fragment's layout. Once the view
 * exists, it builds an AdView and sizes it from the container width, or from the screen width if
 * the container has no width yet. It places the AdView as the container's only child and requests
 * an ad. The AdView is released when the fragment is destroyed.
 */
package pririrex.com.ieltsscore.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import pririrex.com.ieltsscore.R;

public class AdFragment extends Fragment implements DefaultLifecycleObserver {

    FrameLayout mAdViewContainer;

    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ad, container, false);
    }

    /**
     * Must run after mAdViewContainer is set, since it reads the container's width.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = requireContext().getDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = mAdViewContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The ad size is given in dp, so pixels are divided by density, e.g. 1080 px at density
        // 2.75 gives 392 dp after truncation.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                requireContext(), adWidth);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The container must be found before getAdSize, which reads its width.
        mAdViewContainer = getView().findViewById(R.id.adView);
        adView = new AdView(requireContext());
        // The size is set before loadAd, as AdView requires.
        adView.setAdSize(getAdSize());
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Clearing first leaves exactly one AdView in the container even if the view is created
        // again.
        mAdViewContainer.removeAllViews();
        mAdViewContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stays null if onViewCreated never ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
