package com.cyvarel.ngbt.android.app.onboarding.model.factory

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageType
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileKey
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme

/**
 * The tour of the standard white labels: the preview, then pages that each show two tiles of the
 * menu with a description. The tiles take the colour schemes of the theme in turn. The other white
 * labels' factories only choose other pages.
 */
open class VhpOnboardingPageModelsFactory(
    tileContentProvider: MenuTileContentProvider,
    tileTheme: TileTheme
) : BaseOnboardingPageModelsFactory(tileContentProvider, tileTheme) {

    /**
     * Description and the keys of the two tiles of each page after the preview.
     */
    protected open val twoTilesPages: List<Triple<Int, String, String>> = listOf(
        Triple(R.string.onboarding_page_nutrition, MenuTileKey.FOOD_DIARY, MenuTileKey.MEAL_PLANNER),
        Triple(R.string.onboarding_page_tracking, MenuTileKey.TRACK_WEIGHT, MenuTileKey.STEP_TRACKER),
        Triple(R.string.onboarding_page_support, MenuTileKey.MESSENGER, MenuTileKey.UPCOMING_EVENTS),
        Triple(R.string.onboarding_page_learning, MenuTileKey.MEDIA_LIBRARY, MenuTileKey.GOALS)
    )

    /**
     * Each call starts again from the first colour scheme, so repeated loads colour the tiles the
     * same way.
     */
    override fun getPageModels(): List<OnboardingPageModel.Vhp> {
        // getSchemaKeys must not be empty, or the modulo below divides by zero.
        val schemeKeys = TileTheme.getSchemaKeys()
        var schemeIndex = 0
        // One counter runs across all pages, so the colours continue from page to page. With three
        // scheme keys, page one takes keys 0 and 1, and page two takes keys 2 and 0.
        fun nextSchemeKey() = schemeKeys[schemeIndex++ % schemeKeys.size]

        // A key is taken even for a tile the menu leaves out, so the colours of the remaining
        // tiles do not shift. A page with both tiles unknown still appears, with no tiles.
        return listOf(getPreviewPageModel()) + twoTilesPages.map { page ->
            OnboardingPageModel.Vhp(
                type = OnboardingPageType.TWO_TILES,
                descriptionTextRes = page.first,
                // A tile the menu does not know is left out of the page.
                tileInfo = listOfNotNull(
                    getTileInfo(page.second, nextSchemeKey()),
                    getTileInfo(page.third, nextSchemeKey())
                )
            )
        }
    }
}
