/*
 * Renders one day of step stats and runs the choice of steps source, sending events to
 * StepsPresenter and taking its answers through the StepsView methods. Stats load with the
 * calendar bar's current date on each resume and on pull-to-refresh, and with the picked date when
 * the bar changes. The first resume also asks the presenter to check the source, passing whether
 * the arguments ask for the phone pedometer. The presenter may then call for the source dialog, a
 * Fitbit authorization page opened through the injected navigator, or the activity permission
 * check.
 */
package com.cyvarel.ngbt.android.app.activity.steps

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.base.calendarbar.CalendarBarFragment
import com.cyvarel.ngbt.android.app.databinding.DialogStepsSourceBinding
import com.cyvarel.ngbt.android.app.databinding.FragmentStepsLceBinding
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.StatsEntity
import com.cyvarel.ngbt.android.app.network.entity.StepsSourceType
import com.cyvarel.ngbt.android.app.utils.PedometerUtils
import com.cyvarel.ngbt.android.app.utils.permissions.PermissionCode
import com.cyvarel.ngbt.android.app.utils.permissions.PermissionUtils
import com.cyvarel.ngbt.android.app.utils.webview.WebViewUtils
import javax.inject.Inject

/**
 * Daily steps against the goal for the day picked in the calendar bar, with the activity level the
 * steps reach. Without a steps source the user is asked to pick one; opened with
 * [Navigator.ENABLE_MOBILE_PEDOMETER_EXTRA_KEY] it switches the source to the phone pedometer.
 */
class StepsFragment : BaseLceFragment<SwipeRefreshLayout, StatsEntity, StepsView, StepsPresenter>(), StepsView,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Needed by linkFitbitAccount to open the authorization page; set in injectDependencies.
     */
    @Inject
    lateinit var navigator: Navigator

    private val binding: FragmentStepsLceBinding by viewBinding(FragmentStepsLceBinding::bind)

    /**
     * Set in onViewCreated, and loadData reads its currentDate, so loadData must not run before
     * the view exists; onResume, the first caller here, follows onViewCreated in the fragment
     * lifecycle.
     */
    private lateinit var calendarBarFragment: CalendarBarFragment

    /**
     * Kept so a second request does not stack dialogs, and so onDestroyView can close an open one
     * instead of letting it outlive the fragment's view.
     */
    private var stepsSourceDialog: AlertDialog? = null

    /**
     * The source is checked once per screen, not on every return to it.
     */
    private var isStepsSourceChecked = false

    override fun getLayoutRes(): Int = R.layout.fragment_steps_lce

    override fun createPresenter(): StepsPresenter = VhpApplication.getAppComponents().stepsPresenter()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView.setOnRefreshListener(this)
        initCalendarBar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, before the day's stats are requested without the refresh spinner.
        presenter.syncStepsWithGoogleFit()
        loadData(false)
        if (!isStepsSourceChecked) {
            isStepsSourceChecked = true
            // The flag is true only when arguments exist and hold the extra set to true; no
            // arguments or no extra give false.
            presenter.checkStepsSourceType(arguments?.getBoolean(Navigator.ENABLE_MOBILE_PEDOMETER_EXTRA_KEY) == true)
        }
    }

    override fun onDestroyView() {
        stepsSourceDialog?.dismiss()
        super.onDestroyView()
    }

    private fun initCalendarBar() {
        calendarBarFragment = CalendarBarFragment().apply {
            // A picked date loads with the second flag true, where resume and refresh pass false.
            dateChangeListener = { date -> presenter.loadData(false, true, date) }
        }
        replaceFragment(R.id.calendarBarContainer, calendarBarFragment)
    }

    override fun onRefresh() {
        // pullToRefresh true lets the LCE base keep the content on screen while the spinner runs.
        loadData(true)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh, false, calendarBarFragment.currentDate)
    }

    override fun setData(data: StatsEntity?) {
        contentView.isRefreshing = false
        // Null data or missing fields count as 0 steps and a goal of 0.
        val steps = data?.dailyStepsReal ?: 0
        val goal = data?.dailyStepsGoal ?: 0
        with(binding.contentView) {
            // A day without a goal shows an empty ring.
            circleProgress.max = goal.coerceAtLeast(1)
            // Example: 6000 steps with a goal of 8000 gives max 8000 and progress 6000; a goal of
            // 0 gives max 1 and progress 0 whatever the steps.
            circleProgress.setProgressWithAnimation(if (goal > 0) steps else 0)
            progressCenterText.text = steps.toString()
            dailyStepsGoal.text = getString(R.string.daily_steps_goal_value, steps, goal)
            // Example: 7499 steps is LOW_ACTIVE, 7500 is SOMEWHAT_ACTIVE.
            val activityStatus = StepsActivityStatus.fromSteps(steps)
            stepsActivityStatusTitle.setText(activityStatus.titleRes)
            stepsActivityStatusDescription.setText(activityStatus.descriptionRes)
        }
    }

    override fun showError(e: Throwable?, pullToRefresh: Boolean) {
        contentView.isRefreshing = false
        super.showError(e, pullToRefresh)
    }

    override fun showSelectStepsSourceTypeDialog() {
        if (stepsSourceDialog?.isShowing == true) return
        val dialogBinding = DialogStepsSourceBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        with(dialogBinding) {
            headerLayout.title.setText(R.string.steps_source_dialog_title)
            headerLayout.crossButton.setOnClickListener { dialog.dismiss() }
            mobilePedometerButton.text = StepsSourceType.MOBILE_PEDOMETER.getUiName(requireContext())
            // The phone pedometer is offered only on a phone with a step counter.
            mobilePedometerButton.visibility =
                if (PedometerUtils.hasStepCounterSensor(requireContext())) View.VISIBLE else View.GONE
            mobilePedometerButton.setOnSingleClickListener {
                // Each pick closes the dialog first, then hands the chosen type to the presenter.
                dialog.dismiss()
                presenter.changeStepsSourceType(StepsSourceType.MOBILE_PEDOMETER)
            }
            fitbitPedometerButton.text = StepsSourceType.FIT_BIT_PEDOMETER.getUiName(requireContext())
            fitbitPedometerButton.setOnSingleClickListener {
                dialog.dismiss()
                presenter.changeStepsSourceType(StepsSourceType.FIT_BIT_PEDOMETER)
            }
            neutralButton.setText(R.string.cancel)
            neutralButton.setOnClickListener { dialog.dismiss() }
        }
        stepsSourceDialog = dialog
        dialog.show()
    }

    override fun linkFitbitAccount(url: String?) {
        // A null url means no authorization page came back, and it is reported with the
        // link-failed message.
        if (url != null) {
            WebViewUtils.openLinkFitbitUrl(activity, navigator, url)
        } else {
            showChangeStepsSourceTypeError(getString(R.string.fitbit_link_process_failed))
        }
    }

    override fun showChangeStepsSourceTypeError(message: String?) {
        // A null message falls back to the generic server error text.
        context?.showShortToast(message ?: getString(R.string.server_error_common))
    }

    override fun checkMobilePedometerPermission(isStartPedometer: Boolean) {
        // The callback gets the grant result: a grant starts the pedometer only when
        // isStartPedometer is true, and a denial shows a toast whatever the flag.
        PermissionUtils.checkPermissions(activity, PermissionCode.ACTIVITY_RECOGNITION) { isGranted ->
            if (isGranted) {
                if (isStartPedometer) presenter.startMobilePedometer()
            } else {
                context?.showShortToast(R.string.pedometer_permission_failed)
            }
        }
    }
}

/**
 * Activity level of a day by its steps (lower bound of each level).
 */
private enum class StepsActivityStatus(val minSteps: Int, val titleRes: Int, val descriptionRes: Int) {
    SEDENTARY(0, R.string.steps_status_sedentary, R.string.steps_status_sedentary_description),
    LOW_ACTIVE(5000, R.string.steps_status_low_active, R.string.steps_status_low_active_description),
    SOMEWHAT_ACTIVE(7500, R.string.steps_status_somewhat_active, R.string.steps_status_somewhat_active_description),
    ACTIVE(10000, R.string.steps_status_active, R.string.steps_status_active_description),
    HIGHLY_ACTIVE(12500, R.string.steps_status_highly_active, R.string.steps_status_highly_active_description);

    companion object {
        /**
         * values() lists the levels in declaration order with rising minSteps, so the last level
         * whose minimum the steps reach is the highest one, and reordering the constants would
         * break this. Example: 10000 gives ACTIVE, 12499 is still ACTIVE, and negative steps match
         * none and fall back to SEDENTARY.
         */
        fun fromSteps(steps: Int): StepsActivityStatus = values().lastOrNull { steps >= it.minSteps } ?: SEDENTARY
    }
}
