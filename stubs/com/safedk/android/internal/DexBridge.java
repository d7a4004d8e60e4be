package com.safedk.android.internal;

import android.content.Context;

/**
 * Stand-in for SafeDK's start-up hook, which no registry serves: it has nothing to prepare here.
 */
public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context context) {
    }
}
