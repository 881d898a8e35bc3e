/*
 * Shows one workout at a time for the date chosen in a calendar bar. Data is reloaded on resume,
 * on pull-to-refresh, on a date change and every five minutes while the fragment is resumed. Each
 * load goes to MyzoneParentPresenter with the calendar's current date. The presenter answers
 * through setData and updateSwitchArrows, and the fragment forwards both to a child workout
 * fragment. Switching workouts sends only a direction, so the presenter keeps its current date.
 */
package com.cyvarel.ngbt.android.app.myzone.stats

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.base.SwitchableView
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentMyZoneBinding
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.myzone.workout.MyzoneWorkoutFragment
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.myzone.GetWorkoutResponse

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MyzoneParentFragment : BaseLceFragment<SwipeRefreshLayout, GetWorkoutResponse, MyzoneParentView,
        MyzoneParentPresenter>(), MyzoneParentView, SwitchableView, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        private val RELOAD_DATA_INTERVAL = TimeUnit.MINUTES.toMillis(5)
    }

    private val binding: FragmentMyZoneBinding by viewBinding(FragmentMyZoneBinding::bind)

    /**
     * Set in onViewCreated and read by every loadData call, so initCalendarBar must run before the
     * first load.
     */
    private lateinit var calendarBarFragment: CalendarBarFragment

    @Inject
    lateinit var navigator: Navigator

    private var workoutFragment: MyzoneWorkoutFragment? = null
    private var handler: Handler = Handler(Looper.getMainLooper())
    // Periodically refreshes the data while the screen is shown
    private var reloadDataRunnable: Runnable = Runnable { loadData(true) }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_my_zone
    }

    override fun createPresenter(): MyzoneParentPresenter {
        return VhpApplication.getAppComponents().myzoneParentPresenter()
    }

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView.setOnRefreshListener(this)
        // The calendar bar is created here, before onResume calls loadData, which reads its
        // current date.
        initCalendarBar()
        initWorkoutFragment()
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        loadData(false)
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending periodic reload so nothing loads while paused; onResume restarts the
        // cycle through loadData.
        handler.removeCallbacks(reloadDataRunnable)
    }

    private fun initClickListeners() {
        binding.viewWeeklyMepsButton.setOnSingleClickListener {
            navigator.navigateToMyzoneWeeklyProgress(activity)
        }
    }

    private fun initCalendarBar() {
        calendarBarFragment = CalendarBarFragment().apply {
            // The bounds are passed as lambdas, so the bar reads the current values when it needs
            // them instead of copying them once here.
            minDate = { calendarMinDate }
            maxDate = { calendarMaxDate }
            // A date change loads data without the pull-to-refresh indicator.
            dateChangeListener = { loadData(false) }
        }
        replaceFragment(R.id.calendarBarContainer, calendarBarFragment)
    }

    private fun initWorkoutFragment() {
        workoutFragment = MyzoneWorkoutFragment.getInstance()
        childFragmentManager.beginTransaction().apply {
            replace(R.id.workoutContainer,
                workoutFragment!!).commit()
        }
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh, calendarBarFragment.currentDate)
        // Every load restarts the five-minute countdown, whatever triggered it: a pull-to-refresh
        // at minute 3 moves the next automatic reload to minute 8.
        postReloadData()
    }

    override fun setData(response: GetWorkoutResponse?) {
        // A null response or a null workout leaves the workout fragment as it was, but the refresh
        // spinner is still stopped.
        response?.workout?.let { workoutFragment?.setData(it) }
        if (contentView.isRefreshing) contentView.isRefreshing = false
    }

    override fun updateSwitchArrows(isPreviousVisible: Boolean, isNextVisible: Boolean) {
        workoutFragment?.updateSwitchArrows(isPreviousVisible, isNextVisible)
    }

    private fun postReloadData() {
        // Removing before posting keeps at most one reload pending.
        handler.removeCallbacks(reloadDataRunnable)
        handler.postDelayed(reloadDataRunnable, RELOAD_DATA_INTERVAL)
    }

    /**
     * No date is passed, so the presenter keeps its start date and adds the direction to its
     * workout index. This path does not restart the reload countdown.
     */
    override fun switchFragment(direction: Int) {
        presenter.loadData(false, direction = direction)
    }

}
