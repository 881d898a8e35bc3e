// Stand-in for thefinestartist's utils (com.thefinestartist:utils), which is not served here: Base
// keeps the application context that the static helpers (ContextUtil, DisplayUtil) use.
package com.thefinestartist;

import android.content.Context;

public final class Base {
    private static Context context;

    private Base() {
    }

    /** Keeps the application context; call once, from Application.onCreate. */
    public static void initialize(Context context) {
        Base.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Base.initialize(Context) has not been called");
        }
        return context;
    }
}
