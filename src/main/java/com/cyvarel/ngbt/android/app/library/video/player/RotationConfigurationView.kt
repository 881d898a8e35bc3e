package com.cyvarel.ngbt.android.app.library.video.player

import com.cyvarel.ngbt.android.app.utils.orientation.ManualRotation

/**
 * The host of the player, which can turn the screen on request.
 */
interface RotationConfigurationView {

    /**
     * Gives the host the ManualRotation used for turns requested from here.
     */
    fun setRotationConfiguration(manualRotation: ManualRotation)

    /**
     * Turns the screen to the other orientation.
     */
    fun changeRotationConfiguration()
}
