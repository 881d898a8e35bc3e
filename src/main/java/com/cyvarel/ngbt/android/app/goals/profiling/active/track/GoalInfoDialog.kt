/*
 * Dialog that builds its texts only from the arguments set by newInstance: the goal's name, its
 * statement and a fixed recommendation string. The view binding exists only between onCreateView
 * and onDestroyView. Confirming hands the goal id to a parent TrackActiveGoalsFragment before
 * dismissing. If the parent is any other fragment, the confirmation is dropped.
 */
package com.cyvarel.ngbt.android.app.goals.profiling.active.track

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.DialogGoalInfoBinding
import com.cyvarel.ngbt.android.app.dialog.SafeDismissDialog
import com.cyvarel.ngbt.android.app.navigation.Navigator.Companion.GOAL_ID_EXTRA_KEY
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewActiveGoalEntity

/**
 * Tells the patient that their care team set up a goal for them. "Got it" reports the goal as seen
 * to the fragment that showed the dialog; the cross only closes it.
 */
class GoalInfoDialog : SafeDismissDialog() {

    /**
     * Nullable so that onDestroyView can release it, because the dialog object can outlive its
     * view.
     */
    private var binding: DialogGoalInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogGoalInfoBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        binding?.run {
            header.title.text = arguments.getString(TITLE_KEY)
            header.crossButton.setOnClickListener { dismiss() }
            topText.text = arguments.getString(STATEMENT_KEY)
            bottomText.setText(R.string.goal_info_recommended_configuration)
            // The id comes from the same bundle key that newInstance fills with goal.goalId.
            gotIt.setOnClickListener {
                (parentFragment as? TrackActiveGoalsFragment)?.onGoalInfoConfirmed(arguments.getInt(GOAL_ID_EXTRA_KEY))
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val STATEMENT_KEY = "STATEMENT_KEY"

        /**
         * Only plain values go into the bundle, so the dialog can be rebuilt from its arguments
         * alone when the framework recreates it.
         */
        fun newInstance(goal: OverviewActiveGoalEntity) = GoalInfoDialog().apply {
            arguments = bundleOf(GOAL_ID_EXTRA_KEY to goal.goalId, TITLE_KEY to goal.shortName, STATEMENT_KEY to goal.statement)
        }
    }
}
