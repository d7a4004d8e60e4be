/*
 * Runs the home screen. onCreate starts analytics, the ad SDKs and the review request, and wires
 * the clicks. onClick turns taps on the cards and floating buttons into fragments, activities or a
 * night-mode switch. Four card taps first try an interstitial through showInterstitialAd; load
 * failures reschedule InterstitialLoadRunnable with a growing delay in onAdLoadFailed. onStart
 * reuses a shared InAppUpdateManager, points it at this activity and asks for update info, and
 * onStatus offers a restart once a download finishes. currentFragment records whether a fragment
 * is on screen, which onBackPressed uses to choose between popping it and the two-press exit.
 */
package com.veltenex.fancyfonts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.listeners.InterstitialLoadRunnable;
import app.listeners.MainActionClickListener;
import app.listeners.MainAdInitListener;
import app.listeners.MainCancelDialogListener;
import app.listeners.MainSdkInitListener;
import app.listeners.NoOpTaskListener;
import app.fancy.fonts.RateNowClickListener;
import app.listeners.ReviewTaskListener;
import app.emojitext.EmojisToTextFragment;
import app.emojitext.FontStylesFragment;
import app.emojitext.MenuFragment;
import app.emojitext.RepeatTextFragment;
import app.fancy.fonts.emojitext.TextDecorationFragment;
import app.settings.NightModeStore;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.utils.Logger;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import eu.dkaratzas.android.inapp.update.UpdateInfoListener;
import eu.dkaratzas.android.inapp.update.UpdateStatus;

import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, InAppUpdateManager.UpdateHandler, MaxAdListener {

    /**
     * Non-null while a fragment opened by onClick is on top; onBackPressed resets it to null after
     * popping one entry.
     */
    public Fragment currentFragment;
    public FrameLayout fragmentContainer;
    public AdView bannerAd;
    /**
     * Time in ms of the last back press that showed the exit toast. It is 0 at start, so the first
     * press on the home screen never exits.
     */
    public long lastBackPressTime;
    /**
     * Assigned on the press that opens the two-press window and cancelled on the press that exits,
     * so it is always set before it is cancelled.
     */
    public Toast exitToast;
    public FloatingActionButton modeButton;
    public NightModeStore preferenceHelper;
    // Google Reviews
    public ReviewManager reviewManager;
    /**
     * Stays null unless set elsewhere; showReviewPrompt launches the store flow only when it is
     * non-null.
     */
    public ReviewInfo reviewInfo;
    // In App Updates
    public InAppUpdateManager updateManager;
    // AppLovin
    public String countryCode;
    /**
     * Shown by showInterstitialAd only when ready, and reloaded after each hide or failed display.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Count of consecutive load failures. onAdLoaded resets it to 0, and onAdLoadFailed uses it as
     * the exponent of the retry delay.
     */
    public int retryCount;

    @Override
    public void onStatus(UpdateStatus result) {
        // The snackbar is shown only when result.installState is present and downloaded.
        // LENGTH_INDEFINITE keeps it up until the user acts on it or it is dismissed.
        if (result.installState != null && result.installState.installStatus() == InstallStatus.DOWNLOADED) {

            // Anchored on the window's content view, so the snackbar appears over whatever layout
            // is current.
            Snackbar snackbar = Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", new MainActionClickListener(this));
            snackbar.show();
        }

    }

    /**
     * Update errors are ignored here; no retry or message follows.
     */
    @Override
    public void onError(int requestCode, Throwable e) {
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Stays null for the branches that return early and for ids not listed, so nothing is
        // shown then.
        Fragment fragment = null;
        switch (view.getId()) {
            case R.id.cardViewFontStyle:
                // The fragment is built and shown whether or not an ad was ready.
                showInterstitialAd();
                fragment = new FontStylesFragment();
                break;

            case R.id.cardViewTextDecoration:
                showInterstitialAd();
                fragment = new TextDecorationFragment();
                break;

            case R.id.cardViewEmojisToText:
                showInterstitialAd();
                fragment = new EmojisToTextFragment();
                break;

            case R.id.cardViewRepeatText:
                showInterstitialAd();
                fragment = new RepeatTextFragment();
                break;

            case R.id.cardViewTextOnPhoto:
                startActivityLogged(this, new Intent(this, PhotoActivity.class));
                return;

            case R.id.cardViewMyCreation:
                startActivityLogged(this, new Intent(this, MyCreationActivity.class));
                return;

            case R.id.floatingModeBtn:
                // Flips the applied mode, the stored flag and the icon together, so a recreated
                // activity picks the matching icon in onCreate.
                if (preferenceHelper.isNightMode()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    preferenceHelper.setNightMode(false);
                    modeButton.setImageResource(R.drawable.night);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    preferenceHelper.setNightMode(true);
                    modeButton.setImageResource(R.drawable.light);
                }
                return;

            case R.id.floatingMenuBtn:
                // The menu opens without an interstitial attempt.
                fragment = new MenuFragment();
                break;
        }

        if (fragment != null) {
            // Recorded before the transaction so onBackPressed knows a fragment is on top.
            currentFragment = fragment;
            showFragment(fragment);
        }
    }

    public final void showFragment(Fragment fragment) {
        // replace swaps whatever is in R.id.frameLayout, and addToBackStack(null) lets back return
        // to the previous content; commit schedules the change instead of running it at once.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        preferenceHelper = new NightModeStore(this);

        // Country of the first system locale, not the app's own locale. It gates AppLovin
        // initialisation here and every interstitial attempt in showInterstitialAd.
        countryCode = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getCountry();

        // equalsIgnoreCase compares without regard to case, so "ir" also skips AppLovin
        // initialisation.
        if (!countryCode.equalsIgnoreCase("IR")) {
            AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
            AppLovinSdk.initializeSdk( this, new MainSdkInitListener(this) );
        }

        // The Google ads SDK is initialised for every country; MainAdInitListener is given this
        // activity.
        MobileAds.initialize(this, new MainAdInitListener(this));

        CardView cardViewFontStyle = findViewById(R.id.cardViewFontStyle);
        CardView cardViewTextDecoration = findViewById(R.id.cardViewTextDecoration);
        CardView cardViewEmojisToText = findViewById(R.id.cardViewEmojisToText);
        CardView cardViewRepeatText = findViewById(R.id.cardViewRepeatText);
        CardView cardViewTextOnPhoto = findViewById(R.id.cardViewTextOnPhoto);
        CardView cardViewMyCreation = findViewById(R.id.cardViewMyCreation);
        FloatingActionButton moreBtn = findViewById(R.id.floatingMenuBtn);
        // Kept in a field because the night-mode branch of onClick changes its icon later.
        modeButton = findViewById(R.id.floatingModeBtn);

        cardViewFontStyle.setOnClickListener(this);
        cardViewTextDecoration.setOnClickListener(this);
        cardViewEmojisToText.setOnClickListener(this);
        cardViewRepeatText.setOnClickListener(this);
        cardViewTextOnPhoto.setOnClickListener(this);
        cardViewMyCreation.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        modeButton.setOnClickListener(this);

        // Enable PlayCoreDialogWrapperActivity
        getPackageManager().setComponentEnabledSetting(new ComponentName(getPackageName(), PlayCoreDialogWrapperActivity.class.getName()), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        // Google Reviews
        Context applicationContext = getApplicationContext();
        // Falls back to the activity when the application context is null, so the review manager
        // always gets a context.
        Context context = applicationContext == null ? this : applicationContext;
        reviewManager = ReviewManagerFactory.create(context);
        // The request completes asynchronously, and ReviewTaskListener receives its result
        // together with this activity.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        ReviewTaskListener reviewTaskListener = new ReviewTaskListener(this);
        request.addOnCompleteListener(reviewTaskListener);

        // The icon shows the mode a tap would switch to: light while night mode is stored, night
        // otherwise.
        if (preferenceHelper.isNightMode()) {
            modeButton.setImageResource(R.drawable.light);
        } else {
            modeButton.setImageResource(R.drawable.night);
        }

        // Called at the end of onCreate, so the first-open rating dialog appears as soon as the
        // screen is created.
        showReviewPrompt();
    }

    public void showReviewPrompt() {
        if (reviewInfo != null) {
            // Launch the store's review flow
            Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
            // The flow's result is ignored through a shared no-op listener.
            flow.addOnCompleteListener(NoOpTaskListener.instance);
        }
        // Replaces the helper's prefs with the named preferences file, so later readers of
        // preferenceHelper.prefs see that file.
        preferenceHelper.prefs = preferenceHelper.context.getSharedPreferences("com.example.fancyfonts", Context.MODE_PRIVATE);
        // first_open defaults to true, so the dialog shows when the key has never been written.
        if (preferenceHelper.prefs.getBoolean("first_open", true)) {
            View view = LayoutInflater.from(this).inflate(R.layout.rating_app_dialog, null);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme);
            builder.setView(view);

            // Not cancelable, so back presses and outside taps do not close it; only its two
            // buttons do.
            builder.setCancelable(false)
                    .setPositiveButton("Rate Now", new RateNowClickListener(this))
                    .setNegativeButton("Cancel", MainCancelDialogListener.instance);

            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // The flag is written right after show, before the user answers, so the dialog appears
            // only once unless the preferences are cleared, whichever button is pressed.
            preferenceHelper.prefs = preferenceHelper.context.getSharedPreferences("com.example.fancyfonts", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferenceHelper.prefs.edit();
            editor.putBoolean("first_open", false);
            // apply writes to disk in the background but updates the in-memory value at once, so a
            // second call in this process already reads false.
            editor.apply();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The manager lives in a static field and is built only when that field is empty.
        if (InAppUpdateManager.instance == null) {
            InAppUpdateManager.instance = new InAppUpdateManager(this, 530);
        }
        InAppUpdateManager updateManager = InAppUpdateManager.instance;

        // These settings are rewritten on every start. handler points at this instance even when an
        // earlier activity built the manager.
        updateManager.resumeUpdates = true;
        updateManager.mode = 1;
        updateManager.useCustomNotification = true;
        updateManager.handler = this;
        this.updateManager = updateManager;
        // Update info is requested on every start; UpdateInfoListener handles success on the main
        // thread with the shared manager.
        Task<AppUpdateInfo> appUpdateInfoTask = updateManager.appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateInfoListener(updateManager, true));

    }

    // Starts the activity after logging the call; a null intent is ignored
    public static void startActivityLogged(Activity activity, Intent intent) {
        // The log line is written even when the intent is null and nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public final void showInterstitialAd() {
        // No ad is attempted for the IR country code, and nothing happens when no ad is ready, so
        // callers go straight on to their fragment.
        if (!countryCode.equalsIgnoreCase("IR")) {
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.showAd();
            }
        }
    }

    // MAX Ad Listener
    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        // Reset retry attempt
        retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Retry with exponential backoff, capped at 64 seconds.
        retryCount++;
        // Example: retryCount 1 gives 2^1 = 2 s (2000 ms), 3 gives 8 s, and 7 or more stays at 2^6
        // = 64 s (64000 ms).
        long delayMillis = TimeUnit.SECONDS.toMillis(( long ) Math.pow( 2, Math.min( 6, retryCount) ) );

        // new Handler() binds to the calling thread's looper; InterstitialLoadRunnable is given
        // this activity.
        new Handler().postDelayed( new InterstitialLoadRunnable(this), delayMillis );
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // Interstitial Ad is hidden. Pre-load the next ad.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        // Interstitial ad failed to display. Load the next ad.
        interstitialAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        // With a fragment on top, back pops the back stack and clears the marker, so the next
        // press on the home screen starts the exit check.
        if (currentFragment != null) {
            super.onBackPressed();
            currentFragment = null;
        } else {
            // Example: a toast press at 10000 ms stores 10000. A press at 11500 ms exits because
            // 12000 > 11500, while one at 12500 ms shows the toast again and restarts the window.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                // The pending toast is cancelled so it does not stay on screen after the activity
                // closes.
                exitToast.cancel();
                super.onBackPressed();
                return;
            } else {
                exitToast = Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT);
                exitToast.show();
            }
            // Reached only after showing the toast, because the exit branch returns first.
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

}
