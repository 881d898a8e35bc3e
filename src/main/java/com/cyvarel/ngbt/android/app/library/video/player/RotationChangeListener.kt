package com.cyvarel.ngbt.android.app.library.video.player

/**
 * Told when the screen turns, with the new Configuration orientation.
 */
interface RotationChangeListener {

    /**
     * orientation is a Configuration.ORIENTATION_* value; the player compares it only with
     * ORIENTATION_LANDSCAPE.
     */
    fun onRotationConfigurationChanged(orientation: Int)
}
