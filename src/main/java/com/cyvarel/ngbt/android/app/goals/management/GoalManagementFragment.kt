/*
 * Shows one goal form whose mode comes from the arguments that the three companion factories set.
 * onViewCreated binds the views, wires the button and calls loadData, which asks the presenter for
 * a default goal, an active goal or a custom draft. The loaded goal arrives in setData, which
 * shows the matching form view and stores a save lambda in saveAction. The button runs that
 * lambda, the form views enable or disable the button through onGoalDataStateChanged, and
 * onGoalSaved closes the form.
 */
package com.cyvarel.ngbt.android.app.goals.management

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentGoalManagementBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.goals.model.ActiveProfilingGoal
import com.cyvarel.ngbt.android.app.goals.model.CustomGoalDraftModel
import com.cyvarel.ngbt.android.app.goals.model.DefaultProfilingGoal
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalCreationType
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.navigation.Navigator.Companion.GOAL_ID_EXTRA_KEY
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.view.goals.GoalValidationCallback
import javax.inject.Inject

/**
 * The goal form in one of three modes, chosen by its arguments: a predefined goal to activate, an
 * active goal to edit, or a new custom goal. The action button sends the form; once the goal is
 * saved the form closes.
 */
class GoalManagementFragment : BaseLceFragment<LinearLayoutCompat, Any, GoalManagementView, GoalManagementPresenter>(),
    GoalManagementView, GoalValidationCallback {

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: FragmentGoalManagementBinding

    /**
     * Read from the arguments on every access, not cached; only the default and active factories
     * put a goal id.
     */
    private val goalId: Int?
        get() = FragmentUtils.getIntArg(this, GOAL_ID_EXTRA_KEY)

    /**
     * Only newActiveGoalInstance sets this key.
     */
    private val isActiveGoal: Boolean
        get() = FragmentUtils.getBooleanArg(this, IS_ACTIVE_GOAL_EXTRA_KEY)

    /**
     * DEFAULT or CUSTOM from the default and custom factories; the active-goal factory leaves it
     * unset.
     */
    private val creationType: ProfilingGoalCreationType?
        get() = FragmentUtils.getSerializableArg(this, ProfilingGoalCreationType.EXTRA)

    /**
     * Sends the form in the way the loaded goal needs; null until a goal is shown.
     */
    private var saveAction: (() -> Unit)? = null

    override fun getLayoutRes() = R.layout.fragment_goal_management

    override fun createPresenter() = VhpApplication.getAppComponents().goalManagementPresenter()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before anything else here, because the listeners below and the show functions
        // all write through binding.
        binding = FragmentGoalManagementBinding.bind(view)
        binding.customGoalView.validationCallback = this
        binding.defaultGoalView.validationCallback = this
        // saveAction is read at click time, so a click before any goal is shown does nothing, and
        // each later setData replaces what the click runs.
        binding.actionButton.setOnSingleClickListener { saveAction?.invoke() }
        // Called once per view creation and after the listeners are set, so the loaded goal finds
        // the form views ready.
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        // Copied to a local so the smart cast to Int holds after the null check; the property is a
        // getter and can't be smart cast.
        val goalId = goalId
        // Branch order matters: the custom check comes first because a custom instance carries no
        // goal id and would otherwise hit the exception. Example: newActiveGoalInstance(5) sets
        // the active flag, so it loads the active goal 5; newDefaultGoalInstance(5) does not set
        // that flag and falls through to loadDefaultGoal(5).
        when {
            creationType == ProfilingGoalCreationType.CUSTOM -> presenter.loadCustomGoalDraft()
            goalId == null -> throw IllegalArgumentException("Missed goal id in arguments!")
            isActiveGoal -> presenter.loadActiveGoal(goalId)
            else -> presenter.loadDefaultGoal(goalId)
        }
    }

    /**
     * Data of any other type matches no branch and leaves the form as it was.
     */
    override fun setData(data: Any) {
        when (data) {
            is DefaultProfilingGoal -> showDefaultGoal(data)
            is ActiveProfilingGoal -> showActiveGoal(data)
            is CustomGoalDraftModel -> showCustomGoalDraft(data)
        }
    }

    /**
     * A predefined goal may be activated with its default values, so the button is enabled at once.
     */
    private fun showDefaultGoal(goal: DefaultProfilingGoal) {
        showGoalView(isCustom = false)
        binding.defaultGoalView.setDefaultGoal(goal)
        setActionButton(R.string.activate_goal, isEnabled = true) {
            // The entity is built only when the button is clicked, so it holds the values the user
            // has set by then.
            presenter.activateGoal(binding.defaultGoalView.createActivateProfilingGoalEntity())
        }
    }

    /**
     * An active goal is saved only once something in it was changed.
     */
    private fun showActiveGoal(goal: ActiveProfilingGoal) {
        // The view is picked by the goal's own creation type, not by the fragment arguments, since
        // an active goal may be custom or predefined.
        val isCustom = goal.creationType == ProfilingGoalCreationType.CUSTOM
        showGoalView(isCustom)
        if (isCustom) {
            binding.customGoalView.setActiveCustomGoal(goal)
        } else {
            binding.defaultGoalView.setActiveGoal(goal)
        }
        // Stays disabled until a form view reports valid data through onGoalDataStateChanged.
        setActionButton(R.string.save_goal, isEnabled = false) {
            // isCustom is captured by the lambda, so the body is read from the same view that was
            // filled above.
            val body = if (isCustom) binding.customGoalView.getProfilingGoalBody() else binding.defaultGoalView.createProfilingGoalBody()
            presenter.updateGoal(body)
        }
    }

    /**
     * A custom goal is created once both of its texts are filled in.
     */
    private fun showCustomGoalDraft(draft: CustomGoalDraftModel) {
        showGoalView(isCustom = true)
        binding.customGoalView.setCustomGoalDraft(draft)
        setActionButton(R.string.create_goal, isEnabled = false) {
            presenter.createCustomGoal(binding.customGoalView.getCustomGoalEntity())
        }
    }

    /**
     * Exactly one of the two form views is visible at a time.
     */
    private fun showGoalView(isCustom: Boolean) {
        binding.customGoalView.isVisible = isCustom
        binding.defaultGoalView.isVisible = !isCustom
    }

    /**
     * Replaces any earlier action, so only the goal shown last is saved.
     */
    private fun setActionButton(textRes: Int, isEnabled: Boolean, action: () -> Unit) {
        binding.actionButton.setText(textRes)
        binding.actionButton.isEnabled = isEnabled
        saveAction = action
    }

    /**
     * Both form views report here, since both have this fragment as their validation callback; the
     * result overrides the enabled state that setActionButton set.
     */
    override fun onGoalDataStateChanged(isValid: Boolean) {
        binding.actionButton.isEnabled = isValid
    }

    /**
     * Back to the goals list, which loads again; a form opened on its own closes its screen.
     */
    override fun onGoalSaved() {
        // With no context attached, the toast is skipped but the form still closes.
        context?.showShortToast(R.string.goal_saved)
        // ProfilingGoalsFragment opens the form with addToBackStack, so there is an entry to pop
        // back to the list; without one, the hosting activity is finished.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    companion object {
        /**
         * Private, so only the factories below can build a bundle that marks an active goal.
         */
        private const val IS_ACTIVE_GOAL_EXTRA_KEY = "IS_ACTIVE_GOAL_EXTRA_KEY"

        /**
         * The default and custom factories both set the creation-type extra; loadData only tells
         * CUSTOM apart, and the goal id decides the rest.
         */
        fun newDefaultGoalInstance(goalId: Int) = GoalManagementFragment().apply {
            arguments = bundleOf(GOAL_ID_EXTRA_KEY to goalId, ProfilingGoalCreationType.EXTRA to ProfilingGoalCreationType.DEFAULT)
        }

        fun newActiveGoalInstance(goalId: Int) = GoalManagementFragment().apply {
            arguments = bundleOf(GOAL_ID_EXTRA_KEY to goalId, IS_ACTIVE_GOAL_EXTRA_KEY to true)
        }

        fun newCustomGoalInstance() = GoalManagementFragment().apply {
            arguments = bundleOf(ProfilingGoalCreationType.EXTRA to ProfilingGoalCreationType.CUSTOM)
        }
    }
}
