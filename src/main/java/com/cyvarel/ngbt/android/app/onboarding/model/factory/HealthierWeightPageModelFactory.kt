/*
 * Supplies one white label's tour by replacing only the list of two-tile pages. The inherited
 * getPageModels puts the preview page first and builds one page from each entry here.
 */
package com.cyvarel.ngbt.android.app.onboarding.model.factory

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileKey
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme

/**
 * The Healthier Weight tour: meals, weight and BMI, and support.
 */
class HealthierWeightPageModelFactory(
    tileContentProvider: MenuTileContentProvider,
    tileTheme: TileTheme
) : VhpOnboardingPageModelsFactory(tileContentProvider, tileTheme) {

    /**
     * Three entries make a four-page tour with the preview. Their six tiles take the theme's
     * scheme keys in turn, so the first and third entries share no colour slot unless the theme
     * has fewer than six schemes.
     */
    override val twoTilesPages: List<Triple<Int, String, String>> = listOf(
        Triple(R.string.onboarding_page_nutrition, MenuTileKey.FOOD_DIARY, MenuTileKey.MEAL_PLANS),
        Triple(R.string.onboarding_page_tracking, MenuTileKey.WEIGHT_TRACKER, MenuTileKey.BMI_TRACKER),
        Triple(R.string.onboarding_page_support, MenuTileKey.MESSENGER, MenuTileKey.MEDIA_LIBRARY)
    )
}
