/*
 * Builds the three-feature onboarding page. The title and feature list are set up as on the
 * single-feature page, and the three circle images are filled from the image features. Each time
 * the page resumes, it scrolls its content down over two seconds.
 */
package com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife

import androidx.annotation.LayoutRes

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentModulifeOnboardingThreeFeaturesBinding
import com.cyvarel.ngbt.android.app.onboarding.adapter.OnboardingFeaturesAdapter
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel
import com.cyvarel.ngbt.android.app.view.image.CircleImageView

class ModulifeOnboardingThreeFeaturesFragment : BaseModulifeOnboardingPageFragment<FragmentModulifeOnboardingThreeFeaturesBinding>() {

    companion object {
        private const val FEATURES_COUNT = 3
    }

    @get:LayoutRes
    override val layoutRes: Int get() {
        return R.layout.fragment_modulife_onboarding_three_features
    }

    override fun initViews(model: OnboardingPageModel.Modulife) {
        initTitle(model)
        binding.run {
            // The images are bound only when there are exactly three image features. With any
            // other count, none of the three circles is set, so there is never a partial fill or
            // an index out of range.
            if (model.imageFeatures.size == FEATURES_COUNT) {
                // The array order pairs circleImage1, circleImage2 and circleImage3 with image
                // features 0, 1 and 2.
                arrayOf(circleImage1, circleImage2, circleImage3).forEachIndexed { index: Int, view: CircleImageView ->
                    initImage(view, model.imageFeatures[index])
                }
            }

            featuresListView.adapter = OnboardingFeaturesAdapter(model.features)
        }
    }

    override fun onResume() {
        super.onResume()
        // The target y offset is the container's own height, and the scroll view clamps it to its
        // scrollable range. The scroll runs over 2000 ms and repeats on every resume.
        binding.scrollContainer.smoothScrollTo(0, binding.scrollContainer.height, 2000)
    }
}
