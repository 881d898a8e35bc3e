package com.cyvarel.ngbt.android.app.library.menu.nutrition

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * The nutrition categories of the media library as tiles.
 */
class MediaLibraryNutritionMenuFragment :
    TiledMenuFragment<TileItem, TiledMenuView<TileItem>, MediaLibraryNutritionMenuPresenter>() {

    override fun createPresenter(): MediaLibraryNutritionMenuPresenter =
        VhpApplication.getAppComponents().mediaLibraryNutritionMenuPresenter()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }
}
