/*
 * When the interstitial SDK finishes initializing, creates the main activity's interstitial ad,
 * registers the activity as its listener and starts the first load.
 */
package app.listeners;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.veltenex.fancyfonts.MainActivity;

import java.util.Objects;

public final class MainSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final MainActivity activity;

    public MainSdkInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Objects.requireNonNull(activity);
        // interstitialAd stays null until this callback runs, so other users of it must wait for
        // initialization.
        activity.interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity);
        activity.interstitialAd.setListener(activity);
        activity.interstitialAd.loadAd();
    }
}
