/*
 * Passes the tile content provider and theme to VhpOnboardingPageModelsFactory and overrides only
 * twoTilesPages with the GBG choice of tiles.
 */
package com.cyvarel.ngbt.android.app.onboarding.model.factory

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileKey
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme

/**
 * The GBG tour: food and recipes, activity, and the care team.
 */
class GBGOnboardingPageModelFactory(
    tileContentProvider: MenuTileContentProvider,
    tileTheme: TileTheme
) : VhpOnboardingPageModelsFactory(tileContentProvider, tileTheme) {

    /**
     * Each Triple holds a title string resource and two MenuTileKey values, three entries here,
     * starting with the food diary and recipes.
     */
    override val twoTilesPages: List<Triple<Int, String, String>> = listOf(
        Triple(R.string.onboarding_page_nutrition, MenuTileKey.FOOD_DIARY, MenuTileKey.RECIPES),
        Triple(R.string.onboarding_page_tracking, MenuTileKey.TRACK_WEIGHT, MenuTileKey.ACTIVITY_TRACKER),
        Triple(R.string.onboarding_page_support, MenuTileKey.MESSENGER, MenuTileKey.MY_APPOINTMENTS)
    )
}
