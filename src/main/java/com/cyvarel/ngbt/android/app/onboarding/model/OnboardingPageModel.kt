/*
 * Models onboarding pages as a sealed hierarchy: every page carries an OnboardingPageType, and
 * each subclass adds its own resource-based content. Because the models are Serializable they can
 * be stored as an extra, and EXTRA_KEY gives a single shared key string for that.
 */
package com.cyvarel.ngbt.android.app.onboarding.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import java.io.Serializable

sealed class OnboardingPageModel(val type: OnboardingPageType) : Serializable {

    companion object {
        const val EXTRA_KEY = "ONBOARDING_PAGE_MODEL_EXTRA_KEY"
    }

    /**
     * Both content fields default to empty values, so a page can be built from its type alone, as
     * the base factory's preview page is.
     */
    class Vhp(
        type: OnboardingPageType,
        @StringRes val descriptionTextRes: Int = 0,
        val tileInfo: List<OnboardingTileInfo> = emptyList()
    ) : OnboardingPageModel(type)

    /**
     * All four content fields default to 0 or empty, so pages that need only a type, like the
     * first and last Modulife pages, can pass nothing else.
     */
    class Modulife(
        type: OnboardingPageType,
        @StringRes val titleTextRes: Int = 0,
        @ColorRes val titleColorRes: Int = 0,
        val imageFeatures: List<OnboardingFeature> = emptyList(),
        val features: List<OnboardingFeature> = emptyList()
    ) : OnboardingPageModel(type)
}
