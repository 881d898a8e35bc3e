/*
 * Shows a two-tile onboarding page. It binds the page model and up to two of its tile info entries
 * to the layout, and closes the tour through the parent fragment when finish is tapped.
 */
package com.cyvarel.ngbt.android.app.onboarding.adapter.page

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentOnboardingTwoTilesPageBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.onboarding.OnboardingTourFragment
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel

/**
 * Displays a page with two tiles.
 */
class OnboardingTwoTilesFragment
    : BaseOnboardingPageFragment<OnboardingPageModel.Vhp, FragmentOnboardingTwoTilesPageBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click does nothing unless the parent fragment is an OnboardingTourFragment.
        binding.finishButton.setOnSingleClickListener {
            (parentFragment as? OnboardingTourFragment)?.closeOnboardingTour()
        }
    }

    override fun initViews(model: OnboardingPageModel.Vhp) {
        binding.model = model
        // getOrNull leaves a tile variable unset when the list is too short. With one entry only
        // firstTileInfo is bound; with an empty list neither is bound, and entries past the second
        // are ignored.
        model.tileInfo.getOrNull(FIRST_TILE_INFO_INDEX)?.let { binding.firstTileInfo = it }
        model.tileInfo.getOrNull(SECOND_TILE_INFO_INDEX)?.let { binding.secondTileInfo = it }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_onboarding_two_tiles_page

    companion object {
        private const val FIRST_TILE_INFO_INDEX = 0
        private const val SECOND_TILE_INFO_INDEX = 1
    }

}
