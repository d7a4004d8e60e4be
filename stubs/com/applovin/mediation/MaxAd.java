package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX, which no registry serves: a loaded ad; none is ever loaded.
 */
public interface MaxAd {
}
