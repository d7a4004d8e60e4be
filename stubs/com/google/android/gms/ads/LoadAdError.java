package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads, which no registry serves: why a load brought no ad.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
