// Stand-in for SafeDK (an ad-SDK monitor injected at build time), which no registry serves here: a no-op.
package com.safedk.android.internal;

import android.content.Context;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context context) {
    }
}
