package com.cyvarel.ngbt.android.app.library.menu

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * The media library's categories as tiles, hosted by MediaLibraryActivity.
 */
class MediaLibraryMenuFragment : TiledMenuFragment<TileItem, TiledMenuView<TileItem>, MediaLibraryMenuPresenter>() {

    override fun createPresenter(): MediaLibraryMenuPresenter = VhpApplication.getAppComponents().mediaLibraryMenuPresenter()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }
}
