/*
 * Shows the media library menu as tiles, with its presenter taken from the app component. Tiles
 * whose key maps to a MediaType open MediaLibraryActivity for that type; all others go to
 * TiledMenuFragment's navigation.
 */
package com.cyvarel.ngbt.android.app.library.menu

import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.library.MediaLibraryActivity
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuFragment
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuView
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * The media library's categories as tiles, hosted by MediaLibraryActivity.
 */
class MediaLibraryMenuFragment : TiledMenuFragment<TileItem, TiledMenuView<TileItem>, MediaLibraryMenuPresenter>() {

    override fun createPresenter(): MediaLibraryMenuPresenter = VhpApplication.getAppComponents().mediaLibraryMenuPresenter()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    /**
     * A media type's tile opens the library of that type; other tiles go where their content says.
     */
    override fun tileNavigate(tileKey: String, navigator: Navigator, vararg args: Any?) {
        val mediaType = MediaType.fromMenuTileKey(tileKey)
        val context = context
        // A detached fragment has no context, so even a media type tile then falls back to the
        // parent's navigation.
        if (mediaType != MediaType.UNDEFINED && context != null) {
            // The third argument is null for every type opened from this menu.
            startActivity(MediaLibraryActivity.getIntent(context, mediaType, null))
        } else {
            super.tileNavigate(tileKey, navigator, *args)
        }
    }
}
