package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads, which no registry serves: told when initializing is done.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
