package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads, which no registry serves: the state handed to the
 * initialization listener.
 */
public class InitializationStatus {
}
