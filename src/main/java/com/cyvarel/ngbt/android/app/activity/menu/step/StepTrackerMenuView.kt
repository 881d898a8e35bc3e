package com.cyvarel.ngbt.android.app.activity.menu.step

import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * A tiled step-tracking menu that also handles linking a Fitbit account.
 */
interface StepTrackerMenuView : TiledMenuView<TileItem> {

    /**
     * The Fitbit account is not linked yet; it is authorized at [url].
     */
    fun linkFitbitAccount(url: String?)

    /**
     * Linking the Fitbit account could not be started.
     */
    fun showLinkFitbitError()
}
