/*
 * Shows the nutrition part of the media library as tiles, with its presenter from the app
 * component. A key that maps to a MediaType opens MediaLibraryActivity for that type; any other
 * key goes to TiledMenuFragment's navigation.
 */
package com.cyvarel.ngbt.android.app.library.menu.nutrition

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.library.MediaLibraryActivity
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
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

    /**
     * A media type's tile opens the library of that type; other tiles go where their content says.
     */
    override fun tileNavigate(tileKey: String, navigator: Navigator, vararg args: Any?) {
        val mediaType = MediaType.fromMenuTileKey(tileKey)
        val context = context
        // Without a context, as when the fragment is detached, a media type tile also takes the
        // parent's navigation.
        if (mediaType != MediaType.UNDEFINED && context != null) {
            // No further argument is passed: the third parameter is null.
            startActivity(MediaLibraryActivity.getIntent(context, mediaType, null))
        } else {
            super.tileNavigate(tileKey, navigator, *args)
        }
    }
}
