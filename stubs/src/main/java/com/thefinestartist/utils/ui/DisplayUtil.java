// Stand-in for thefinestartist's DisplayUtil (com.thefinestartist:utils), which is not served here:
// the screen size read from the application context that Base keeps.
package com.thefinestartist.utils.ui;

import com.thefinestartist.Base;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** The display's width in pixels. */
    public static int getWidth() {
        return Base.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
