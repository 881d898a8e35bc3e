package com.cyvarel.ngbt.android.app.goals.tracking.child.base

import androidx.core.os.bundleOf
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.goals.model.PhaseManagementGoalType
import com.cyvarel.ngbt.android.app.goals.tracking.GoalTrackingParentFragment
import com.cyvarel.ngbt.android.app.goals.tracking.child.answer.GoalTrackingAnswerFragment
import com.cyvarel.ngbt.android.app.goals.tracking.child.food.MandatoryFoodGoalTrackingFragment
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.UpdateTrackingEntity
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import java.util.Calendar
import java.util.Date

/**
 * One page of the phase management goal tracking: what was tracked for one goal on the day the
 * parent shows. Saving sends only a changed answer; once saved the parent loads the goals again.
 */
abstract class GoalTrackingBaseChildFragment : BaseMvpFragment<GoalTrackingChildView, GoalTrackingBaseChildPresenter>(),
    GoalTrackingChildView {

    /**
     * Lazy so the arguments are read only after they are set. A missing goal throws with this
     * message.
     */
    protected val entity: GoalTrackingEntity by lazy {
        checkNotNull(FragmentUtils.getSerializableArg<GoalTrackingEntity>(this, GoalTrackingEntity.EXTRA_KEY)) { "Missed goal in arguments!" }
    }

    /**
     * A missing date reads as 0 milliseconds.
     */
    protected val date: Date by lazy { Date(requireArguments().getLong(DATE_MILLIS_EXTRA)) }

    override fun createPresenter() = VhpApplication.getAppComponents().goalTrackingBaseChildPresenter()

    /**
     * The answer as it is on screen now.
     */
    protected abstract fun createUpdateEntity(): UpdateTrackingEntity

    protected fun saveGoal() {
        val updateEntity = createUpdateEntity()
        // Compared with the goal this page was created from. A reload gives the page a new goal
        // and a new page, so that goal is the last loaded state.
        if (entity.isAnswerEquals(updateEntity)) {
            context?.showShortToast(R.string.goal_tracking_nothing_changed)
        } else {
            presenter.updateGoal(updateEntity)
        }
    }

    override fun onGoalUpdated() {
        context?.showShortToast(R.string.goal_progress_saved)
        (parentFragment as? GoalTrackingParentFragment)?.reloadGoals()
    }

    override fun showUpdateError(throwable: Throwable) {
        // The server's message is shown when there is one; otherwise a generic error is shown.
        context?.showShortToast(throwable.message ?: getString(R.string.server_error_common))
    }

    companion object {
        private const val DATE_MILLIS_EXTRA = "DATE_MILLIS_EXTRA"

        /**
         * Mandatory foods are counted per food; every other goal is a yes or no answer.
         */
        fun newInstance(entity: GoalTrackingEntity, date: Calendar): GoalTrackingBaseChildFragment {
            // Every type other than mandatory foods, null included, gets the answer page.
            val fragment = if (entity.goalType == PhaseManagementGoalType.MANDATORY_FOODS_EATEN) {
                MandatoryFoodGoalTrackingFragment()
            } else {
                GoalTrackingAnswerFragment()
            }
            return fragment.apply {
                // The date goes in as epoch milliseconds and is read back as a Date.
                arguments = bundleOf(GoalTrackingEntity.EXTRA_KEY to entity, DATE_MILLIS_EXTRA to date.timeInMillis)
            }
        }
    }
}
