/*
 * Hosts the tour in a ViewPager2. onViewCreated wires the buttons and the page callback, then asks
 * the presenter for pages, which come back through showPages. Every page change, whether by hand
 * or by the timer, runs updateNavigation, which clears the passed seconds and sets the arrows for
 * the new position.
 */
package com.cyvarel.ngbt.android.app.onboarding.modulife

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.databinding.FragmentModulifeOnboardingTourBinding
import com.cyvarel.ngbt.android.app.extensions.registerOnPageSelectedCallback
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.onboarding.BaseOnboardingTourFragment
import com.cyvarel.ngbt.android.app.onboarding.OnboardingTourView
import com.cyvarel.ngbt.android.app.onboarding.adapter.OnboardingPagesAdapter
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The Modulife feature tour; its pages switch by themselves from the first one on, and the last
 * page closes it.
 */
class ModulifeOnboardingTourFragment :
    BaseOnboardingTourFragment<OnboardingTourView, ModulifeOnboardingTourPresenter>(), OnboardingTourView {

    private val binding by viewBinding(FragmentModulifeOnboardingTourBinding::bind)

    /**
     * Handed to the base class through this override, so it must be the pager of the inflated
     * binding.
     */
    override val viewPager: ViewPager2
        get() = binding.tourViewPager

    override fun getLayoutRes(): Int = R.layout.fragment_modulife_onboarding_tour

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun createPresenter(): ModulifeOnboardingTourPresenter =
        VhpApplication.getAppComponents().modulifeOnboardingTourPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.crossButton.setOnSingleClickListener { closeOnboardingTour() }
        binding.nextButton.setOnSingleClickListener { switchToRight() }
        binding.previousButton.setOnSingleClickListener { switchToLeft() }
        // Registered before the pages are requested, so no selection of the new adapter is missed.
        viewPager.registerOnPageSelectedCallback { updateNavigation(it) }
        presenter.loadPages()
    }

    override fun showPages(pages: List<OnboardingPageModel>) {
        viewPager.adapter = OnboardingPagesAdapter(this, pages)
        // TabLayoutMediator.attach requires the adapter to be set already, which is why it comes
        // after the line above; the empty lambda leaves the tabs without text.
        TabLayoutMediator(binding.tabLayout, viewPager) { _, _ -> }.attach()
        // Called directly so the arrows fit the current page at once, without waiting for a later
        // selection.
        updateNavigation(viewPager.currentItem)
        startPageAutoSwitch()
    }

    private fun updateNavigation(position: Int) {
        clearPassedSeconds()
        // With no adapter this is -1, so the next arrow hides. With 4 pages it is 3: position 0
        // hides the previous arrow and position 3 hides the next one. INVISIBLE keeps their space
        // in the layout.
        val lastPosition = (viewPager.adapter?.itemCount ?: 0) - 1
        binding.previousButton.visibility = if (position <= 0) View.INVISIBLE else View.VISIBLE
        binding.nextButton.visibility = if (position >= lastPosition) View.INVISIBLE else View.VISIBLE
    }
}
