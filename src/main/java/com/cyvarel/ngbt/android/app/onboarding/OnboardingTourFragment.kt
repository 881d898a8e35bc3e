/*
 * Hosts the feature tour in a ViewPager2 and keeps its next and previous buttons and tab indicator
 * in step with the current page. The presenter supplies the pages through showPages, which
 * installs the adapter, and every page change then runs updateNavigation. The tour starts once,
 * either from the preview page's startOnboardingTour or when any other page is reached, and then
 * startPageAutoSwitch runs.
 */
package com.cyvarel.ngbt.android.app.onboarding

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.databinding.FragmentOnboardingTourBinding
import com.cyvarel.ngbt.android.app.extensions.registerOnPageSelectedCallback
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.onboarding.adapter.OnboardingPagesAdapter
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The feature tour: a preview page, where the user starts or skips the tour, then pages of tiles
 * that switch by themselves while the user does not touch them.
 */
class OnboardingTourFragment : BaseOnboardingTourFragment<OnboardingTourView, OnboardingTourPresenter>(),
    OnboardingTourView {

    private val binding by viewBinding(FragmentOnboardingTourBinding::bind)

    /**
     * Guards startTour so that startPageAutoSwitch runs only once, however many page changes
     * follow.
     */
    private var isTourStarted = false

    override val viewPager: ViewPager2
        get() = binding.tourViewPager

    override fun getLayoutRes(): Int = R.layout.fragment_onboarding_tour

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun createPresenter(): OnboardingTourPresenter = VhpApplication.getAppComponents().onboardingTourPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.crossButton.setOnSingleClickListener { closeOnboardingTour() }
        binding.nextButton.setOnSingleClickListener { switchToRight() }
        binding.previousButton.setOnSingleClickListener { switchToLeft() }
        viewPager.registerOnPageSelectedCallback { updateNavigation(it) }
        // Pages arrive later through showPages; until then the pager has no adapter.
        presenter.loadPages()
    }

    override fun showPages(pages: List<OnboardingPageModel>) {
        viewPager.adapter = OnboardingPagesAdapter(this, pages)
        // The tab callback sets nothing, so the tabs get no text or icon and only mark the
        // position.
        TabLayoutMediator(binding.tabLayout, viewPager) { _, _ -> }.attach()
        // Sets the controls for the starting item right away instead of waiting for a page change.
        updateNavigation(viewPager.currentItem)
    }

    /**
     * Called by the preview page: leaves it and lets the pages switch by themselves.
     */
    fun startOnboardingTour() {
        switchToRight()
        // If the page change already started the tour, the flag turns this call into a no-op.
        startTour()
    }

    private fun startTour() {
        if (!isTourStarted) {
            isTourStarted = true
            startPageAutoSwitch()
        }
    }

    private fun updateNavigation(position: Int) {
        // Counted seconds are cleared on every page change, including manual swipes and button
        // presses.
        clearPassedSeconds()
        val isPreview = position == PREVIEW_PAGE_POSITION
        // Swiping away from the preview starts the tour as well.
        if (!isPreview) startTour()
        // With no adapter the count is 0 and lastPosition is -1; with five pages it is 4.
        val lastPosition = (viewPager.adapter?.itemCount ?: 0) - 1
        binding.tabLayout.visibility = if (isPreview) View.INVISIBLE else View.VISIBLE
        binding.previousButton.visibility = if (isPreview) View.INVISIBLE else View.VISIBLE
        // Next is hidden on the preview and on the last page, so with five pages it shows only for
        // positions 1 to 3.
        binding.nextButton.visibility = if (isPreview || position >= lastPosition) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        private const val PREVIEW_PAGE_POSITION = 0
    }
}
