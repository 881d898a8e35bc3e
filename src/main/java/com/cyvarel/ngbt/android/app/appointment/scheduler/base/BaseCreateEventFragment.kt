/*
 * Base of the scheduler's step pages. Each page keeps its own ScheduleEventModel, fills it from
 * the parent view model when its view is created, then builds its views and reacts to the parent's
 * Next-click event only while resumed. Enabling Next and Back goes through the parent view model,
 * which owns the shared step buttons.
 */
package com.cyvarel.ngbt.android.app.appointment.scheduler.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.ngbt.android.app.appointment.scheduler.AppointmentSchedulerParentViewModel
import com.cyvarel.ngbt.android.app.appointment.scheduler.ScheduleEventStep
import com.cyvarel.ngbt.android.app.base.LceViewModel
import com.cyvarel.ngbt.android.app.base.LceViewModelFragment
import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * A page of the appointment scheduler. It starts from a copy of the parent's
 * [ScheduleEventModel], shows the entity of type [E] it loads and answers the parent's Next click
 * with its own step's choices.
 */
abstract class BaseCreateEventFragment<E, VM : LceViewModel<out LceLiveDataStore>, B : ViewDataBinding> :
    LceViewModelFragment<VM, B>() {

    /**
     * The view model of the scheduler screen, which hosts the pages.
     */
    protected val parentFragmentViewModel: AppointmentSchedulerParentViewModel by createViewModelLazy(
        AppointmentSchedulerParentViewModel::class,
        { requireParentFragment().viewModelStore },
        { viewModelFactory }
    )

    /**
     * Owned by this page and filled by initArgumentsData, so a subclass can read the earlier
     * steps' choices when it builds its views.
     */
    protected val scheduleEventModel = ScheduleEventModel()

    /**
     * The last entity loaded for this step.
     */
    protected var incomingEntity: E? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model must be filled before initViewHolder sets up the views that show it.
        initArgumentsData()
        initViewHolder(view)
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        // Every page the pager keeps observes this one parent event, each with its own owner.
        parentFragmentViewModel.liveDataStore.onNextButtonClickEvent.observe(owner) { nextStep ->
            // Only the page on screen is resumed, so a page that comes back does not act on an old click.
            if (isResumed) {
                onNextButtonClick(nextStep)
            }
        }
    }

    /**
     * Takes the choices of the previous steps from the parent.
     */
    protected open fun initArgumentsData() {
        parentFragmentViewModel.copyParentModelTo(scheduleEventModel)
    }

    abstract fun initViewHolder(view: View)

    abstract fun updateUi(entity: E)

    abstract fun onNextButtonClick(nextStep: ScheduleEventStep)

    /**
     * Sets Next and Back in the parent to the same state.
     */
    protected fun setStepButtonsEnabled(isEnabled: Boolean) {
        setNextButtonEnabled(isEnabled)
        setBackButtonEnabled(isEnabled)
    }

    protected fun setNextButtonEnabled(isEnabled: Boolean) {
        parentFragmentViewModel.setNextButtonEnabled(isEnabled)
    }

    protected fun setBackButtonEnabled(isEnabled: Boolean) {
        parentFragmentViewModel.setBackButtonEnabled(isEnabled)
    }
}
