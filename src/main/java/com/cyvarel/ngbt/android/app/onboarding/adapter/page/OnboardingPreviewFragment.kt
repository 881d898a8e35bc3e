package com.cyvarel.ngbt.android.app.onboarding.adapter.page

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentOnboardingTourPreviewPageBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.onboarding.OnboardingTourFragment
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel

/**
 * Lets the user start the onboarding tour or skip it directly.
 */
class OnboardingPreviewFragment : BaseOnboardingPageFragment<OnboardingPageModel.Vhp, FragmentOnboardingTourPreviewPageBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first: super calls initViews, and binding is set in onCreateView before this
        // point.
        super.onViewCreated(view, savedInstanceState)
        // Listen to the "Learn more" button click to start the onboarding tour
        binding.learnMoreButton.setOnSingleClickListener {
            (parentFragment as? OnboardingTourFragment)?.startOnboardingTour()
        }
        // Listen to the "Skip tour" button click to close the onboarding tour
        binding.skipTourButton.setOnSingleClickListener {
            (parentFragment as? OnboardingTourFragment)?.closeOnboardingTour()
        }
    }

    /**
     * Provides the layout that the base class inflates in onCreateView.
     */
    override val layoutRes: Int
        get() = R.layout.fragment_onboarding_tour_preview_page
}
