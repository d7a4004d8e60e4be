package com.applovin.sdk;

/**
 * Stand-in for AppLovin MAX, which no registry serves: the configuration handed to the
 * initialization listener.
 */
public class AppLovinSdkConfiguration {
}
