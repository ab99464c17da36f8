// Stand-in for SafeDK (an ad-SDK monitor injected at build time), which no registry serves here: a no-op.
package com.safedk.android.utils;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
    }
}
