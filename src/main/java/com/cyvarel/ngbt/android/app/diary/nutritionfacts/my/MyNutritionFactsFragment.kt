/*
 * Shows the user's nutrition facts for one day in a child info fragment below a calendar bar. A
 * date picked in the bar goes to the presenter, which calls showNutritionFacts back, and that
 * passes the date to the info fragment found in its container.
 */
package com.cyvarel.ngbt.android.app.diary.nutritionfacts.my

import android.os.Bundle
import android.view.View
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.base.info.NutritionFactsInfoFragment
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.base.info.NutritionFactsPeriod
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import java.util.Calendar

/**
 * The nutrition facts of the user's day, today first; the calendar bar picks another day.
 */
class MyNutritionFactsFragment : BaseMvpFragment<MyNutritionFactsView, MyNutritionFactsPresenter>(), MyNutritionFactsView {

    private lateinit var calendarBarFragment: CalendarBarFragment

    override fun getLayoutRes() = R.layout.fragment_my_nutrition_facts

    override fun createPresenter(): MyNutritionFactsPresenter = VhpApplication.getAppComponents().presenterMyNutritionFacts()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendarBarFragment = CalendarBarFragment().apply {
            dateChangeListener = { presenter.onDateSelected(it) }
        }
        replaceFragment(R.id.calendarBarContainer, calendarBarFragment)
        if (savedInstanceState == null) {
            // The info fragment starts on the current day for a day period. On recreation the
            // fragment manager restores the existing one, so it is not replaced here. The calendar
            // bar is replaced on every call.
            replaceFragment(R.id.infoContainer, NutritionFactsInfoFragment.newInstance(Calendar.getInstance(), NutritionFactsPeriod.DAY))
        }
    }

    /**
     * Does nothing while the container holds no info fragment.
     */
    override fun showNutritionFacts(date: Calendar) {
        (childFragmentManager.findFragmentById(R.id.infoContainer) as? NutritionFactsInfoFragment)?.setDate(date)
    }
}
