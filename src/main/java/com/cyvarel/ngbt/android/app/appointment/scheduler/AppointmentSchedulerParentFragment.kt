/*
 * Runs the appointment scheduling wizard. It copies the launch arguments into the view model's
 * model, shows three step fragments in a ViewPager2 that can't be swiped, and sends Next and Back
 * clicks to the view model. Each value of scheduleEventStep moves the page, the progress bar, the
 * step icon animations, Back's visibility and Next's label. The enabled flags and the registration
 * result come from the same store. A non-null result shows a success dialog that finishes the
 * activity with RESULT_OK when dismissed, while null shows a failure dialog and disables Next.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.appointment.scheduler.step1.Step1CreateEventFragment
import com.cyvarel.ngbt.android.app.appointment.scheduler.step2.Step2CreateEventFragment
import com.cyvarel.ngbt.android.app.appointment.scheduler.step3.Step3CreateEventFragment
import com.cyvarel.ngbt.android.app.base.ViewModelFragment
import com.cyvarel.ngbt.android.app.base.ViewPager2ParentView
import com.cyvarel.ngbt.android.app.databinding.FragmentAppointmentSchedulerBinding
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.DurationType
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity

class AppointmentSchedulerParentFragment: ViewModelFragment<AppointmentSchedulerParentViewModel, FragmentAppointmentSchedulerBinding>(), ViewPager2ParentView {

    override val layoutId=R.layout.fragment_appointment_scheduler
    override val viewPager: ViewPager2 get() = binding.schedulerStepsViewPager
    override val viewModel: AppointmentSchedulerParentViewModel by lazyViewModel()

    /**
     * Stays empty until setupViews runs, and its indexes 0, 1 and 2 map to the step1, step2 and
     * step3 icons.
     */
    private var drawablesList: List<AnimatedVectorDrawable> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, so the model is filled again from the
        // arguments bundle each time.
        initArgumentsData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        with(viewModel.liveDataStore) {
            super.observeLiveData(owner)
            scheduleEventStep.observe(owner) {
                handleStep(it)
            }
            isNextButtonEnabled.observe(owner) {
                binding.next.isEnabled = it
            }
            isBackButtonEnabled.observe(owner) {
                binding.back.isEnabled = it
            }
            registrationResultEvent.observe(owner) {
                onRegistrationResult(it)
            }
        }
    }

    private fun initArgumentsData() {
        // A value of another type is skipped, which leaves the model's existing values; classType
        // is always taken from the appointment type.
        arguments?.getSerializable(APPOINTMENT_TYPE)?.let {
            if (it is AppointmentType) {
                viewModel.parentScheduleEventModel.appointmentType = it
                viewModel.parentScheduleEventModel.classType = it.classType
            }
        }
        arguments?.getSerializable(DURATION_TYPE)?.let {
            if (it is DurationType) {
                // The single duration replaces the requested set with a one-element set.
                viewModel.parentScheduleEventModel.requestedDurationTypes = hashSetOf(it)
            }
        }
    }

    private fun setupViews() {
        initAnimatedDrawable()
        prepareDrawablesForInitialization()
        initProgressBar()
        initViewPager()
        initClickListeners()
    }

    /**
     * Each icon's drawable is cast, so the layout must give step1 to step3 AnimatedVectorDrawables
     * or this throws ClassCastException.
     */
    private fun initAnimatedDrawable() {
        drawablesList = with(binding) { listOf(step1, step2, step3).map { imageView ->
                imageView.drawable as AnimatedVectorDrawable
            }
        }
    }

    private fun prepareDrawablesForInitialization() {
        // AnimatedVectorDrawable.reset() exists only from API 23, so on older versions the icons
        // keep whatever state they load with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (item in drawablesList) {
                item.reset()
            }
        }
    }

    private fun initProgressBar() {
        with(binding.scheduleProgress) {
            setScaledMax(PROGRESS_MAX_VALUE)
            setProgressBarColor(ContextCompat.getColor(requireContext(), R.color.appointment_schedule_step_color))
        }
    }

    private fun initViewPager() {
        // Step indexes from the view model are used as positions in this list, so they must stay
        // within 0 to 2.
        val steps = listOf(Step1CreateEventFragment(), Step2CreateEventFragment(), Step3CreateEventFragment())
        viewPager.adapter = SchedulerViewPagerAdapter(this, steps)
        // With swiping disabled, the page changes only through handleStep.
        viewPager.isUserInputEnabled = false
    }

    private fun initClickListeners() {
        with(binding) {
            next.setOnSingleClickListener {
                viewModel.onNextButtonClick()
            }
            back.setOnSingleClickListener {
                viewModel.onBackButtonClick()
            }
        }
    }

    private fun onRegistrationResult(appointmentEntityResponse: UpcomingEventEntity?) {
        if (appointmentEntityResponse != null) {
            // Group appointments use the "registered" wording and all others use "scheduled".
            val messageRes = if (viewModel.parentScheduleEventModel.appointmentType.isGroup)
                R.string.appointment_dialog_message_success_registered
            else
                R.string.appointment_dialog_message_success_scheduled
            // The third icon animates only here on success, because the move to Step3 starts only
            // the second icon.
            drawablesList[2].start()
            showDialog(R.string.appointment_dialog_title_success, messageRes, true)
        } else {
            val messageRes = if (viewModel.parentScheduleEventModel.appointmentType.isGroup)
                R.string.appointment_dialog_message_fail_registered
            else
                R.string.appointment_dialog_message_fail_scheduled
            showDialog(R.string.appointment_dialog_title_fail, messageRes, false)
            // Next stays disabled after a failure until the view model enables it again.
            viewModel.setNextButtonEnabled(false)
        }
    }

    /**
     * Only the success path passes needFinish, so after a failure the dialog closes and the wizard
     * stays open.
     */
    private fun showDialog(@StringRes title: Int, @StringRes message: Int, needFinish: Boolean) {
        AppointmentDialog.Builder()
            .setTitleRes(title)
            .setMessageRes(message)
            .setPositiveButtonNameRes(R.string.ok)
            .hideNegative(true)
            .setTouchableOutside(false)
            .setCancelable(false)
            .setDismissListener {
                if (needFinish) {
                    setResultAndFinish()
                }
            }
            .create()
            .show(childFragmentManager, null)
    }

    private fun setResultAndFinish() {
        // If the fragment is no longer attached, activity is null and no result is set and nothing
        // finishes.
        val needToShowHealthBackPopup = viewModel.isNeedToShowHealthBackPopup
        val data = Intent().putExtra(
            "REDIRECT_TO_HEALTH_BACKGROUND",
            needToShowHealthBackPopup
        )
        activity?.apply {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun handleStep(step: ScheduleEventStep) {
        with(binding) {
            // One stepIndex drives both the pager position and the progress value, so the page and
            // the bar always move together.
            viewPager.setCurrentItem(step.stepIndex, true)
            scheduleProgress.setProgressWithAnimation(step.stepIndex, ANIMATION_DURATION)
            // Going back resets the icon at the step's own index, and going forward animates the
            // icon of the step just completed.
            if (step.isPrevious) {
                resetStepDrawable(step)
            } else {
                animateStepDrawable(step)
            }
            // INVISIBLE rather than GONE keeps Back's space in the layout on the first step.
            back.visibility = if (step is ScheduleEventStep.Step1) View.INVISIBLE else View.VISIBLE
            next.text = getString(if (step is ScheduleEventStep.Step3) R.string.schedule else R.string.next)
        }
    }

    //Happens only on going back
    private fun resetStepDrawable(state: ScheduleEventStep) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            drawablesList[state.stepIndex].reset()
        }
    }

    /**
     * For example, reaching Step2 starts icon 0 and reaching Step3 starts icon 1, while Step1
     * animates nothing.
     */
    private fun animateStepDrawable(state: ScheduleEventStep) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (state is ScheduleEventStep.Step2) {
                drawablesList[0].start()
            } else if (state is ScheduleEventStep.Step3) {
                drawablesList[1].start()
            }
        }
    }

    companion object {
        const val APPOINTMENT_TYPE = "APPOINTMENT_TYPE"
        const val DURATION_TYPE = "DURATION_TYPE"

        /**
         * Equals the last index of the three-page list (0, 1, 2) that stepIndex is taken from.
         */
        const val PROGRESS_MAX_VALUE = 2
        /**
         * Duration in milliseconds of the progress bar animation on each step change.
         */
        const val ANIMATION_DURATION = 600L
    }

}
