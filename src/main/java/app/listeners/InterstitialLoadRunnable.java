/*
 * When run, asks the main activity's interstitial ad to load another ad.
 */
package app.listeners;

import com.veltenex.fancyfonts.MainActivity;

public final class InterstitialLoadRunnable implements Runnable {
    public final MainActivity activity;

    public InterstitialLoadRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // interstitialAd must be set before this runs.
        activity.interstitialAd.loadAd();
    }
}
