/*
 * Maps each OnboardingPageModel to a new page fragment for a ViewPager2, chosen by the model's
 * page type, and hands the model over as a bundle argument. Because the adapter is built with the
 * tour fragment, the page fragments live under that fragment's child fragment manager and
 * lifecycle. That is how they reach the tour fragment to call it back.
 */
package com.cyvarel.ngbt.android.app.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.OnboardingPreviewFragment
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.OnboardingTwoTilesFragment
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife.ModulifeOnboardingLastFragment
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife.ModulifeOnboardingPreviewFragment
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife.ModulifeOnboardingSingleFeatureFragment
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife.ModulifeOnboardingThreeFeaturesFragment
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife.ModulifeOnboardingTrackersFragment
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageType

/**
 * The pages of the tour, each a fragment of its page type that reads its model from the arguments.
 * The pages are children of the tour fragment, which they call back.
 */
class OnboardingPagesAdapter(
    tourFragment: Fragment,
    private val pages: List<OnboardingPageModel>
) : FragmentStateAdapter(tourFragment) {

    /**
     * The pager asks for this count, and the tour fragment uses it to find the last position.
     */
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        // The when covers all seven page types with no else branch, so adding a type to the enum
        // forces a new branch here.
        return when (page.type) {
            OnboardingPageType.PREVIEW -> OnboardingPreviewFragment()
            OnboardingPageType.TWO_TILES -> OnboardingTwoTilesFragment()
            OnboardingPageType.MODULIFE_PREVIEW -> ModulifeOnboardingPreviewFragment()
            OnboardingPageType.MODULIFE_TRACKERS -> ModulifeOnboardingTrackersFragment()
            OnboardingPageType.MODULIFE_SINGLE_FEATURE -> ModulifeOnboardingSingleFeatureFragment()
            OnboardingPageType.MODULIFE_THREE_FEATURES -> ModulifeOnboardingThreeFeaturesFragment()
            OnboardingPageType.MODULIFE_LAST -> ModulifeOnboardingLastFragment()
        }.apply {
            // The model travels in the arguments rather than a constructor, so a fragment the
            // system recreates can read it again under EXTRA_KEY.
            arguments = page.toBundle(OnboardingPageModel.EXTRA_KEY)
        }
    }
}
