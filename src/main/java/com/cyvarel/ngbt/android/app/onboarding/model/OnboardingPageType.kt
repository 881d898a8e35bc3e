package com.cyvarel.ngbt.android.app.onboarding.model

/**
 * The kind of a tour page; each kind has its own page fragment.
 */
enum class OnboardingPageType {
    /**
     * Each constant needs a branch in OnboardingPagesAdapter.createFragment. The order here is not
     * the tour's order.
     */
    PREVIEW,
    TWO_TILES,
    MODULIFE_PREVIEW,
    MODULIFE_TRACKERS,
    MODULIFE_SINGLE_FEATURE,
    MODULIFE_THREE_FEATURES,
    MODULIFE_LAST
}
