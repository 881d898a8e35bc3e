// Stand-in for the OpenTok Android SDK (com.opentok.android), whose native half is not served here,
// so no call can connect: shows a stream's video; here a plain dark view, since no frames arrive.
package com.opentok.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";
    public static final String STYLE_VIDEO_FIT = "STYLE_VIDEO_FIT";

    private final View view;
    private final Map<String, String> styles = new HashMap<>();

    BaseVideoRenderer(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(32, 32, 32));
    }

    public View getView() {
        return view;
    }

    /** Sets a style, e.g. STYLE_VIDEO_SCALE to STYLE_VIDEO_FILL or STYLE_VIDEO_FIT. */
    public void setStyle(String key, String value) {
        // Stored only; the SDK scales the video by it.
        styles.put(key, value);
    }

    public String getStyle(String key) {
        return styles.get(key);
    }
}
