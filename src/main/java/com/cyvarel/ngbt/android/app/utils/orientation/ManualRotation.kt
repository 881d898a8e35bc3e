package com.cyvarel.ngbt.android.app.utils.orientation

/**
 * The screen orientations OrientationManager can request.
 */
enum class ManualRotation {
    PORTRAIT,
    LANDSCAPE,
    /**
     * Landscape turned the other way, 180 degrees from LANDSCAPE.
     */
    REVERSE_LANDSCAPE
}
