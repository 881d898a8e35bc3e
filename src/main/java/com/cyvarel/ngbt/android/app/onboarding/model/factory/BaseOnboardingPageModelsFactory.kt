/*
 * Shared base for onboarding page factories. It supplies a preview page that has only its type
 * set. It also lets subclasses turn a tile key into tile info by joining the menu tile content for
 * that key with the main color of a theme scheme.
 */
package com.cyvarel.ngbt.android.app.onboarding.model.factory

import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageType
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingTileInfo
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme

abstract class BaseOnboardingPageModelsFactory(
    private val tileContentProvider: MenuTileContentProvider,
    private val tileTheme: TileTheme) : OnboardingPageModelsFactory {

    override fun getPreviewPageModel(): OnboardingPageModel.Vhp =
            OnboardingPageModel.Vhp(type = OnboardingPageType.PREVIEW)

    /**
     * Returns null when the provider has no content for tileKey, so callers have to handle a
     * missing tile. The theme scheme is only looked up once content has been found.
     */
    protected fun getTileInfo(
        tileKey: String,
        schemeKey: String): OnboardingTileInfo? {

        val content = tileContentProvider.getContent(tileKey)
        return if (content != null) {
            OnboardingTileInfo(
                titleRes = content.titleResId,
                imageRes = content.imageResId,
                color = tileTheme.getScheme(schemeKey).mainColor)
        } else {
            null
        }
    }
}
