/*
 * Tile building and content come from TiledMenuPresenter and its MenuTileContentProvider; this
 * class only decides which keys are asked for.
 */
package com.cyvarel.ngbt.android.app.diary.menu

import android.app.Application
import com.cyvarel.ngbt.android.app.base.menu.TiledMenuPresenter
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.preference.PreferenceProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileKey
import com.cyvarel.ngbt.android.app.tiles.model.item.TileItem

/**
 * Two tiles: the food diary and the meal planner.
 */
class FoodDiaryAndPlannerMenuPresenter(
    application: Application,
    navigator: Navigator,
    preferenceProvider: PreferenceProvider,
    tileContentProvider: MenuTileContentProvider
) : TiledMenuPresenter<TileItem, FoodDiaryAndPlannerMenuView>(application, navigator, preferenceProvider, tileContentProvider) {

    /**
     * Only these two keys are requested; tiles for other keys are not part of this menu.
     */
    override fun getTileKeys(): List<String> = listOf(MenuTileKey.FOOD_DIARY, MenuTileKey.MEAL_PLANNER)
}
