/*
 * Chooses which profile tiles to show and handles tile clicks. Tile keys come from a string array
 * resource. Under isGoFurther one key is filtered out based on the stored user. Under isOptifast
 * two keys show a coming-soon message instead of the default click handling.
 */
package com.cyvarel.ngbt.android.app.profile

import android.app.Application
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuPresenter
import com.cyvarel.ngbt.android.app.extensions.getStringList
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import javax.inject.Inject

class MyProfilePresenter @Inject constructor(application: Application,
                                             navigator: Navigator,
                                             preferenceProvider: PreferenceProvider,
                                             tileContentProvider: MenuTileContentProvider)
    : TiledMenuPresenter<TileItem, MyProfileView>(application, navigator, preferenceProvider, tileContentProvider) {

    override fun getTileKeys(): List<String> {
        return if (WhiteLabelUtils.isGoFurther()) goFurtherTileKeys
        else context.getStringList(R.array.my_profile_tile_keys)
    }

    /**
     * When no view is attached, the two isOptifast cases return without showing anything and do
     * not fall back to super.onTileClick.
     */
    override fun onTileClick(tileKey: String) {
        when {
            tileKey == "WELLNESS_PERSONALITY" && WhiteLabelUtils.isOptifast() -> (view
                    ?: return).informAboutFutureFeature(R.string.wellness_personality_popup_message)
            tileKey == "GOALS" && WhiteLabelUtils.isOptifast() -> (view
                    ?: return).informAboutFutureFeature(R.string.goals_popup_message)
            else -> super.onTileClick(tileKey)
        }
    }

    /**
     * Recomputed on each read, so it always reflects the user currently held by
     * preferenceProvider.
     */
    private val goFurtherTileKeys: List<String>
        get() {
            val tileKeys = context.getStringList(R.array.my_profile_tile_keys)?.toMutableList() ?: mutableListOf()
            // PROGRESS_TO_PROCEDURE is dropped only when the user has no procedure checklist.
            // Every other key stays, in resource order.
            tileKeys.removeAll { it == "PROGRESS_TO_PROCEDURE" && (!preferenceProvider.user.hasProcedureCheckList()) }
            return tileKeys
        }
}
