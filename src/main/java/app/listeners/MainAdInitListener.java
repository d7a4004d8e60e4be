/*
 * Once the ads SDK finishes initializing, this builds an adaptive banner in the main activity. It
 * creates the banner view, adds it to the ad container, sizes it from the screen width and starts
 * the load. Both the container and the banner are stored on the activity.
 */
package app.listeners;

import android.util.DisplayMetrics;
import android.view.Display;

import com.veltenex.fancyfonts.MainActivity;
import com.veltenex.fancyfonts.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainAdInitListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public MainAdInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        activity.fragmentContainer = activity.findViewById(R.id.ad_view_container);
        activity.bannerAd = new AdView(activity);
        activity.bannerAd.setAdUnitId(activity.getString(R.string.adaptive_banner_ad_unit_id));
        // The banner is attached before its size is set. The load comes last, after the size.
        activity.fragmentContainer.addView(activity.bannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        // Adaptive sizes take the width in dp, so pixels are divided by density. For example, 1080
        // px at density 2.75 gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK chooses the banner height for this width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        activity.bannerAd.setAdSize(adSize);
        activity.bannerAd.loadAd(adRequest);
    }
}
