/*
 * Opens on a day passed in the intent and keeps its child fragments of nutrition facts in step
 * with the day held by the presenter. onViewCreated builds the day and week tabs from the starting
 * day, wires the arrow buttons to changeDay and hands the day to setDate. The presenter answers
 * through showDate. showDate updates the bar text, hides arrows that would leave the allowed range
 * and pushes the day to each NutritionFactsInfoFragment child.
 */
package com.cyvarel.ngbt.android.app.diary.stats.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.base.tab.BaseTabViewHolder
import com.cyvarel.ngbt.android.app.databinding.FragmentStatsDetailTabLayoutBinding
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.base.info.NutritionFactsInfoFragment
import com.cyvarel.ngbt.android.app.diary.nutritionfacts.base.info.NutritionFactsPeriod
import com.cyvarel.ngbt.android.app.diary.stats.details.tab.StatsDetailTabPresenter
import com.cyvarel.ngbt.android.app.diary.stats.details.tab.StatsDetailTabView
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.extensions.toCalendar
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.date.DateFormatUtils
import com.cyvarel.ngbt.android.app.utils.date.DatePatternType
import com.cyvarel.ngbt.android.app.utils.tab.FragmentInfo
import java.util.Calendar

/**
 * The nutrition facts of a day in two tabs, the day itself and the average day of its week, under
 * a bar that moves the day.
 */
class StatsDetailFragment : BaseMvpFragment<StatsDetailTabView, StatsDetailTabPresenter>(), StatsDetailTabView {

    private lateinit var binding: FragmentStatsDetailTabLayoutBinding

    override fun getLayoutRes() = R.layout.fragment_stats_detail_tab_layout

    override fun createPresenter(): StatsDetailTabPresenter = VhpApplication.getAppComponents().presenterStatsDetailTab()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentStatsDetailTabLayoutBinding.bind(view)
        // A missing argument reads as 0 and is dropped by takeIf, so the screen then opens on
        // today; getIntent always stores the day as milliseconds.
        val date = arguments?.getLong(DATE_EXTRA_KEY)?.takeIf { it > 0 }?.toCalendar() ?: Calendar.getInstance()
        // Both tabs get the starting day as arguments; later days reach them only through
        // showDate.
        BaseTabViewHolder(binding.baseTabLayout.root, this, listOf(
            FragmentInfo(NutritionFactsInfoFragment::class.java, R.string.stats_detail_day_tab,
                NutritionFactsInfoFragment.getArguments(date, NutritionFactsPeriod.DAY)),
            FragmentInfo(NutritionFactsInfoFragment::class.java, R.string.stats_detail_week_tab,
                NutritionFactsInfoFragment.getArguments(date, NutritionFactsPeriod.WEEK))
        )).setupTabLayout()
        with(binding.diaryCalendarLayout) {
            // Each tap is one day; changeDay drops a step that would leave the allowed range.
            periodLeftButton.setOnClickListener { presenter.changeDay(-1) }
            periodRightButton.setOnClickListener { presenter.changeDay(1) }
        }
        // Runs after the bar is bound, so the first showDate can set the text and both arrows from
        // the starting day.
        presenter.setDate(date)
    }

    override fun onResume() {
        super.onResume()
        activity?.setToolbarTitle(getString(R.string.stats_detail_title))
    }

    override fun showDate(date: Calendar, hasPreviousDay: Boolean, hasNextDay: Boolean) {
        with(binding.diaryCalendarLayout) {
            periodText.text = DateFormatUtils.formatDate(requireContext(), DatePatternType.WEEKDAY_MONTH_DAY, date.time)
            // INVISIBLE rather than GONE keeps the space of a hidden arrow in the layout.
            periodLeftButton.visibility = if (hasPreviousDay) View.VISIBLE else View.INVISIBLE
            periodRightButton.visibility = if (hasNextDay) View.VISIBLE else View.INVISIBLE
        }
        // The pager keeps both tabs alive, so both follow the day.
        childFragmentManager.fragments.filterIsInstance<NutritionFactsInfoFragment>().forEach { it.setDate(date) }
    }

    companion object {
        private const val DATE_EXTRA_KEY = "DATE_EXTRA_KEY"

        /**
         * JvmStatic lets Java callers reach getIntent without Companion. The intent opens
         * BaseActivity hosting this fragment, with the day as milliseconds.
         */
        @JvmStatic
        fun getIntent(context: Context, date: Calendar): Intent =
            IntentUtil.getIntent(context, BaseActivity::class.java, StatsDetailFragment::class.java,
                bundleOf(DATE_EXTRA_KEY to date.timeInMillis))
    }
}
