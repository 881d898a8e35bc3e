/*
 * Turns a list of template step fragments into scheduler pages: each page is a new instance of its
 * template's class, made by the host's child fragment factory, with the template's arguments.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the scheduler, one step fragment per page in the given order; the pages are children of
 * [fragment], so they share its view models.
 */
class SchedulerViewPagerAdapter(fragment: Fragment, private val steps: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    private val fragmentFactory = fragment.childFragmentManager.fragmentFactory

    override fun getItemCount(): Int = steps.size

    override fun createFragment(position: Int): Fragment {
        val step = steps[position]
        // A new instance on each call, because the adapter may create the same page again; the
        // template objects themselves are never shown.
        return fragmentFactory.instantiate(step.javaClass.classLoader, step.javaClass.name).apply {
            arguments = step.arguments
        }
    }
}
