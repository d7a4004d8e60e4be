package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX, which no registry serves: told what becomes of an ad.
 */
public interface MaxAdListener {
    void onAdLoaded(MaxAd maxAd);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd maxAd);

    void onAdClicked(MaxAd maxAd);

    void onAdHidden(MaxAd maxAd);

    void onAdDisplayFailed(MaxAd maxAd, MaxError error);
}
