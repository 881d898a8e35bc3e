/*
 * Builds the single-feature onboarding page from a Modulife page model. It sets the title, fills
 * one circle image from the model's first image feature, and attaches an adapter for the text
 * feature list.
 */
package com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife

import androidx.annotation.LayoutRes

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentModulifeOnboardingSingleFeatureBinding
import com.cyvarel.ngbt.android.app.onboarding.adapter.OnboardingFeaturesAdapter
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel

class ModulifeOnboardingSingleFeatureFragment : BaseModulifeOnboardingPageFragment<FragmentModulifeOnboardingSingleFeatureBinding>() {

    @get:LayoutRes
    override val layoutRes: Int get() {
        return R.layout.fragment_modulife_onboarding_single_feature
    }

    override fun initViews(model: OnboardingPageModel.Modulife) {
        initTitle(model)
        binding.run {
            // Only the first image feature is used. If the list is empty, the circle image keeps
            // whatever the layout gives it.
            model.imageFeatures.firstOrNull()?.let { feature ->
                initImage(circleImage, feature)
            }
            featuresListView.adapter = OnboardingFeaturesAdapter(model.features)
        }
    }
}
