/*
 * Sets up the process. attachBaseContext installs MultiDex once the base context is attached.
 * onCreate logs, calls DexBridge.appClassOnCreateBefore, then runs performOnCreate.
 * performOnCreate runs Application.onCreate, initialises Google Mobile Ads and creates the
 * AppOpenManager, which is not stored and stays reachable through the callbacks and observer its
 * constructor registers.
 */
package com.veltenex.fancyfonts;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import app.listeners.NoOpAdInitListener;

import com.google.android.gms.ads.MobileAds;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class MyApplication extends Application {

    public static void performOnCreate(MyApplication application) {
        application.superOnCreate();
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(application, NoOpAdInitListener.instance);
        new AppOpenManager(application);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/veltenex/fancyfonts/MyApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        performOnCreate(this);
    }

    /**
     * Lets the static performOnCreate reach Application.onCreate, since a super call is only
     * possible from an instance method.
     */
    private void superOnCreate() {
        super.onCreate();
    }

}
