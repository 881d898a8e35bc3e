// Stand-in for thefinestartist's ContextUtil (com.thefinestartist:utils), which is not served here:
// context calls made on the application context that Base keeps.
package com.thefinestartist.utils.content;

import com.thefinestartist.Base;

public final class ContextUtil {
    private ContextUtil() {
    }

    public static Object getSystemService(String name) {
        return Base.getContext().getSystemService(name);
    }

    public static String getString(int resId) {
        return Base.getContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return Base.getContext().getString(resId, formatArgs);
    }
}
