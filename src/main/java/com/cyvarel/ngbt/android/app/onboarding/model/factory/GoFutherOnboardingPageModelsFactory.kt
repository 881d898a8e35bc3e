/*
 * Passes the tile content provider and theme to VhpOnboardingPageModelsFactory and overrides only
 * twoTilesPages with the GoFurther choice of tiles.
 */
package com.cyvarel.ngbt.android.app.onboarding.model.factory

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileKey
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme

/**
 * The GoFurther tour: the way to the procedure first, then food, weight and support.
 */
class GoFutherOnboardingPageModelsFactory(
    tileContentProvider: MenuTileContentProvider,
    tileTheme: TileTheme
) : VhpOnboardingPageModelsFactory(tileContentProvider, tileTheme) {

    /**
     * Same shape as the GBG list, but the tracking page pairs the food diary with weight, and
     * support ends with upcoming events instead of appointments.
     */
    override val twoTilesPages: List<Triple<Int, String, String>> = listOf(
        Triple(R.string.onboarding_page_procedure, MenuTileKey.PROGRESS_TO_PROCEDURE, MenuTileKey.PROCEDURE_INFO),
        Triple(R.string.onboarding_page_tracking, MenuTileKey.FOOD_DIARY, MenuTileKey.TRACK_WEIGHT),
        Triple(R.string.onboarding_page_support, MenuTileKey.MESSENGER, MenuTileKey.UPCOMING_EVENTS)
    )
}
