package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX, which no registry serves: why an ad failed.
 */
public class MaxError {
    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
