/*
 * Holds at most one app open ad and shows it each time the whole app process comes to the
 * foreground. The constructor registers this object for per-activity callbacks and as an observer
 * of the process lifecycle. The per-activity callbacks keep currentActivity pointing at the last
 * started or resumed activity. The process ON_START event drives onStart, which shows the held ad
 * on currentActivity when isAdAvailable accepts it and no ad is marked as showing. Otherwise
 * onStart calls loadAd, whose callback later fills appOpenAd and loadTime for the next start.
 */
package com.veltenex.fancyfonts;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.listeners.AppOpenAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Loads and shows app open ads using lifecycle callbacks.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so one flag is shared by every instance; this class only reads it, in onStart.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public final MyApplication application;
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch when appOpenAd was last filled; 0 until the first load
     * succeeds.
     */
    public long loadTime = 0;

    /**
     * Request an ad.
     */
    public void loadAd() {
        // A held, unexpired ad makes this call a no-op, so it is not replaced by a new request.
        if (isAdAvailable()) {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // Recorded so isAdAvailable can age the ad. An ad loaded at time T is rejected
                // from T plus 14400000 ms onward, because the check uses a strict less-than.
                loadTime = (new Date()).getTime();
            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                application, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if ad exists and is available.
     */
    public boolean isAdAvailable() {
        // A loaded ad is only used within four hours
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the tracked one, so currentActivity can
        // be null until another activity starts or resumes.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * LifecycleObserver methods.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenAdCallback callback = new AppOpenAdCallback(this);
            appOpenAd.setFullScreenContentCallback(callback);
            // Shown on whichever activity was last started or resumed. The callback is attached
            // first so it receives the full-screen events of this showing.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // A missing ad, an expired ad or an ad already marked as showing all lead here; loadAd
            // returns early if an unexpired ad is still held.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

}
