/*
 * Supplies one white label's tour by overriding only the two-tile page list. The inherited
 * getPageModels adds the preview page in front and turns each entry into one page.
 */
package com.cyvarel.ngbt.android.app.onboarding.model.factory

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileKey
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme

/**
 * The Neuropeak tour: well-being first, then learning and support.
 */
class NeuropeakOnboardingPageModelsFactory(
    tileContentProvider: MenuTileContentProvider,
    tileTheme: TileTheme
) : VhpOnboardingPageModelsFactory(tileContentProvider, tileTheme) {

    /**
     * List order is page order: the wellness tiles come right after the preview and the support
     * tiles last, each page drawing the next two scheme keys in turn.
     */
    override val twoTilesPages: List<Triple<Int, String, String>> = listOf(
        Triple(R.string.onboarding_page_wellness, MenuTileKey.WELLNESS_TRACKER, MenuTileKey.WELLNESS_PERSONALITY),
        Triple(R.string.onboarding_page_learning, MenuTileKey.MEDIA_LIBRARY, MenuTileKey.GOALS),
        Triple(R.string.onboarding_page_support, MenuTileKey.MESSENGER, MenuTileKey.UPCOMING_EVENTS)
    )
}
