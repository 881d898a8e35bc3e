/*
 * Child page for the yes or no phase management goals. The goal type chooses both the layout in
 * getLayoutRes and the binding class in onViewCreated. Each branch passes its radio buttons to
 * bindButtons, which stores them, labels them and checks the one that matches the saved answer.
 * createUpdateEntity turns the checked button back into true, false or null. The base class
 * compares that result with the saved entity before any save.
 */
package com.cyvarel.ngbt.android.app.goals.tracking.child.answer

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentGoalTrackingEatingRightBinding
import com.cyvarel.ngbt.android.app.databinding.FragmentGoalTrackingFeelingWellBinding
import com.cyvarel.ngbt.android.app.databinding.FragmentGoalTrackingModulifeFriendlyBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.goals.model.PhaseManagementGoalType
import com.cyvarel.ngbt.android.app.goals.tracking.child.base.GoalTrackingBaseChildFragment
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.UpdateTrackingEntity

/**
 * The yes or no answer of the day for eating right, feeling well or a programme-friendly day; no
 * choice leaves the day unanswered.
 */
class GoalTrackingAnswerFragment : GoalTrackingBaseChildFragment() {

    /**
     * lateinit, set only by bindButtons during onViewCreated. createUpdateEntity reads them, so it
     * works only after the view exists.
     */
    private lateinit var negativeButton: RadioButton
    private lateinit var positiveButton: RadioButton

    /**
     * The answer saved for the day, read from the field of the goal's type.
     */
    private val savedAnswer: Boolean?
        get() = when (entity.goalType) {
            // Each type has its own field on the entity. Any other type, including null, falls to
            // else and reads as unanswered.
            PhaseManagementGoalType.DAYS_EATING_RIGHT -> entity.isEatingRight
            PhaseManagementGoalType.DAYS_FEELING_WELL -> entity.isFeelingWell
            PhaseManagementGoalType.FRIENDLY_DAYS_THIS_WEEK -> entity.isFriendlyOnTheChosenDate
            else -> null
        }

    /**
     * The else branch has to match the else in onViewCreated. Both fall back to eating right, so
     * the binding finds the views of the layout that was inflated.
     */
    override fun getLayoutRes() = when (entity.goalType) {
        PhaseManagementGoalType.DAYS_FEELING_WELL -> R.layout.fragment_goal_tracking_feeling_well
        PhaseManagementGoalType.FRIENDLY_DAYS_THIS_WEEK -> R.layout.fragment_goal_tracking_modulife_friendly
        else -> R.layout.fragment_goal_tracking_eating_right
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three binding classes name their views the same way, so each branch does the same
        // work on its own type.
        val saveButton: Button = when (entity.goalType) {
            PhaseManagementGoalType.DAYS_FEELING_WELL -> FragmentGoalTrackingFeelingWellBinding.bind(view).run {
                bindButtons(negativeButton, positiveButton)
                saveButton
            }
            PhaseManagementGoalType.FRIENDLY_DAYS_THIS_WEEK -> FragmentGoalTrackingModulifeFriendlyBinding.bind(view).run {
                bindButtons(negativeButton, positiveButton)
                saveButton
            }
            else -> FragmentGoalTrackingEatingRightBinding.bind(view).run {
                bindButtons(negativeButton, positiveButton)
                saveButton
            }
        }
        saveButton.setOnSingleClickListener { saveGoal() }
    }

    private fun bindButtons(negative: RadioButton, positive: RadioButton) {
        negativeButton = negative
        positiveButton = positive
        negative.setText(R.string.no)
        positive.setText(R.string.yes)
        // Comparing against false and true leaves both buttons unchecked when savedAnswer is null,
        // so an unanswered day shows neither choice.
        negative.isChecked = savedAnswer == false
        positive.isChecked = savedAnswer == true
    }

    override fun createUpdateEntity() = UpdateTrackingEntity(
        date = date,
        goalType = entity.goalType,
        value = when {
            // When neither button is checked the value is null, the same value savedAnswer has for
            // an unanswered day.
            positiveButton.isChecked -> true
            negativeButton.isChecked -> false
            else -> null
        },
        loggedFoods = null
    )
}
