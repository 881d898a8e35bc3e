/*
 * Chooses white-label implementations each time one is injected, using WhiteLabelUtils checks.
 * Modulife gets its own visual tag provider; the other builds get the base one. The onboarding
 * page factory is picked per brand, and each factory receives the same tile content provider and
 * tile theme.
 */
package com.cyvarel.ngbt.android.app.di.modules

import com.cyvarel.ngbt.android.app.onboarding.model.factory.GBGOnboardingPageModelFactory
import com.cyvarel.ngbt.android.app.onboarding.model.factory.GoFutherOnboardingPageModelsFactory
import com.cyvarel.ngbt.android.app.onboarding.model.factory.HealthierWeightPageModelFactory
import com.cyvarel.ngbt.android.app.onboarding.model.factory.NeuropeakOnboardingPageModelsFactory
import com.cyvarel.ngbt.android.app.onboarding.model.factory.OnboardingPageModelsFactory
import com.cyvarel.ngbt.android.app.onboarding.model.factory.VhpOnboardingPageModelsFactory
import com.cyvarel.ngbt.android.app.tiles.content.provider.menu.MenuTileContentProvider
import com.cyvarel.ngbt.android.app.tiles.model.TileTheme
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import com.cyvarel.ngbt.android.app.utils.provider.VisualTagProvider
import com.cyvarel.ngbt.android.app.utils.provider.modulife.ModulifeVisualTagProvider
import dagger.Module
import dagger.Provides

@Module
class WlProvidersModule {

    @Provides
    fun provideVisualTagsInfo(): VisualTagProvider = if (WhiteLabelUtils.isModulife()) {
        ModulifeVisualTagProvider()
    } else {
        VisualTagProvider()
    }

    @Provides
    fun provideOnboardingPageModelFactory(tileContentProvider: MenuTileContentProvider,
                                          tileTheme: TileTheme): OnboardingPageModelsFactory {
        // Checks run in order and the first true one wins; for example, if both isNeuropeak() and
        // isGBG() were true, the Neuropeak factory would be used. Any build that matches none of
        // them falls through to the VHP factory.
        return when {
            WhiteLabelUtils.isNeuropeak() -> NeuropeakOnboardingPageModelsFactory(
                    tileContentProvider, tileTheme)
            WhiteLabelUtils.isGBG() -> GBGOnboardingPageModelFactory(tileContentProvider, tileTheme)
            WhiteLabelUtils.isHealthierWeight() -> HealthierWeightPageModelFactory(
                    tileContentProvider, tileTheme)
            WhiteLabelUtils.isGoFurther() -> GoFutherOnboardingPageModelsFactory(tileContentProvider, tileTheme)
            else -> VhpOnboardingPageModelsFactory(tileContentProvider, tileTheme)
        }
    }
}
