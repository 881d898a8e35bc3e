/*
 * Fitbit menu screen backed by the tiled menu base. It supplies only its presenter and its
 * injection from the application component.
 */
package com.cyvarel.ngbt.android.app.activity.menu.fitbit

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

class FitbitMenuFragment : TiledMenuFragment<TileItem, FitbitMenuView, FitbitMenuPresenter>(), FitbitMenuView {

    override fun createPresenter(): FitbitMenuPresenter = VhpApplication.getAppComponents().presenterFitbitMenu()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }
}
