/*
 * Sets up process-wide state at startup: stores the application context in a static field,
 * initialises FontUtil with it and starts the Mobile Ads SDK, logging adapter status when that
 * finishes. A single shared analytics instance is created lazily later.
 */
package pririrex.com.ieltsscore;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import pririrex.com.ieltsscore.utils.FontUtil;

public class IELTSScoreApplication extends Application {
    static Context context;
    static FirebaseAnalytics tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this.getApplicationContext();
        FontUtil.init(getApplicationContext());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("MobileAds.initialize", initializationStatus.getAdapterStatusMap().toString());
            }
        });
    }

    /**
     * Creates the analytics instance on first call and turns collection on; synchronized so
     * concurrent first calls share one instance. Relies on context having been set in onCreate.
     */
    public static synchronized FirebaseAnalytics getTracker() {
        if (tracker == null) {
            tracker = FirebaseAnalytics.getInstance(context);
            tracker.setAnalyticsCollectionEnabled(true);
        }
        return tracker;
    }
}
