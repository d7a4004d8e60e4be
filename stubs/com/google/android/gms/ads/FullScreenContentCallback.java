package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads, which no registry serves: told when a full-screen ad shows,
 * fails to show or is dismissed.
 */
public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
