/*
 * Lays out a goal form with a title field, an insight field and a DaysSwitch, and tells
 * validationCallback whether the form may be submitted. setCustomGoalDraft or setActiveCustomGoal
 * fills the form and records its starting values in initialGoalState. Each text edit or day tap
 * then reruns checkIfValid, which needs both texts to be non-blank and at least one value to
 * differ from that record. The current input is read back either as a CustomGoalEntity or as a
 * SaveProfilingGoalBody that carries the loaded goalId.
 */
package com.cyvarel.ngbt.android.app.view.goals

import android.content.Context
import android.text.Editable
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import com.cyvarel.ngbt.android.app.databinding.ViewGoalCreationBinding
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.goals.model.ActiveProfilingGoal
import com.cyvarel.ngbt.android.app.goals.model.CustomGoalDraftModel
import com.cyvarel.ngbt.android.app.goals.model.CustomGoalEntity
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalCreationType
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalParameter
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalParameterComponentType
import com.cyvarel.ngbt.android.app.goals.model.SaveProfilingGoalBody
import com.cyvarel.ngbt.android.app.goals.model.SaveProfilingGoalParameter
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import com.cyvarel.ngbt.android.app.utils.SimpleTextWatcher

class CustomGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    var validationCallback: GoalValidationCallback? = null
    private val binding: ViewGoalCreationBinding =
        ViewGoalCreationBinding.inflate(this.inflater(), this)

    /**
     * Only setActiveCustomGoal assigns this, so a draft sends a null goalId.
     */
    private var goalId: Int? = null

    /**
     * Both text fields share this watcher, so an edit to either one recomputes validity.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            validationCallback?.onGoalDataStateChanged(checkIfValid())
        }
    }

    /**
     * Empty strings are recorded as the starting texts, so a draft counts as changed as soon as
     * both fields hold non-blank text.
     */
    fun setCustomGoalDraft(draftModel: CustomGoalDraftModel) {
        configureDaysView(draftModel.parameters, draftModel.type)
        setGoalTexts(String.EMPTY, String.EMPTY)
    }

    /**
     * When the days view has no selected count this is null, and the outgoing parameter list is
     * then null rather than empty.
     */
    private val customGoalParameter: SaveProfilingGoalParameter?
        get() = binding.goalDaysView.getDaysSwitchParameter()

    // Values the goal was loaded with, compared against the current input to detect edits
    private val initialGoalState = HashMap<String, Any?>()

    init {
        orientation = VERTICAL
        initListeners()
    }

    /**
     * The old record is cleared first so comparisons use only this goal's values; DAYS stays
     * absent if the goal has no DAYS_SWITCH parameter.
     */
    fun setActiveCustomGoal(goal: ActiveProfilingGoal) {
        goalId = goal.goalId
        initialGoalState.clear()
        setGoalTexts(goal.shortName, goal.statement)
        configureDaysView(goal.parameters, goal.type)
    }

    /**
     * Each local is true when the current value equals the recorded one. The result is true only
     * if something was recorded and at least one value differs, so it is false before any set
     * call. A missing DAYS key reads as null and matches only a null days parameter.
     */
    fun isConfigurationChanged(): Boolean {
        val isGoalDaysChanged = initialGoalState[DAYS] == binding.goalDaysView.getDaysSwitchParameter()
        val isGoalTitleChanged = initialGoalState[TITLE] == binding.goalTitle.value
        val isGoalInsightChanged = initialGoalState[INSIGHT] == binding.goalInsight.value
        return initialGoalState.isNotEmpty() && (isGoalDaysChanged.not() || isGoalTitleChanged.not() || isGoalInsightChanged.not())
    }

    fun getCustomGoalEntity(): CustomGoalEntity {
        return CustomGoalEntity(
            title = binding.goalTitle.value,
            statement = binding.goalInsight.value,
            parameters = customGoalParameter?.let { listOf(it) }
        )
    }

    fun getProfilingGoalBody(): SaveProfilingGoalBody {
        return SaveProfilingGoalBody(
            goalId = goalId,
            shortName = binding.goalTitle.value,
            statement = binding.goalInsight.value,
            goalType = ProfilingGoalCreationType.CUSTOM,
            params = customGoalParameter?.let { listOf(it) }
        )
    }

    private fun configureDaysView(params: List<ProfilingGoalParameter>?, surveyType: SurveyType?) {
        // A null list or a list with no DAYS_SWITCH entry skips the days setup.
        params?.firstOrNull { it.componentType == ProfilingGoalParameterComponentType.DAYS_SWITCH }
            ?.let {
                binding.goalDaysView.setDays(it, surveyType?.colorRes)
                // The value is read back from the view, so the record equals what
                // getDaysSwitchParameter returns for the default selection.
                initialGoalState[DAYS] = binding.goalDaysView.getDaysSwitchParameter()
            }
    }

    /**
     * If setValue fires the text watcher, recording the values first means that check already
     * compares against the new values.
     */
    private fun setGoalTexts(title: String?, insight: String?) {
        initialGoalState[TITLE] = title
        initialGoalState[INSIGHT] = insight

        binding.goalTitle.setValue(title)
        binding.goalInsight.setValue(insight)
    }

    private fun checkIfValid(): Boolean {
        return binding.goalTitle.value.isNotBlank()
                && binding.goalInsight.value.isNotBlank()
                && isConfigurationChanged()
    }

    private fun initListeners() {
        binding.goalTitle.setInputChangeListener(textWatcher)
        binding.goalInsight.setInputChangeListener(textWatcher)

        // Day taps do not pass through the text watcher, so they send the same validity report
        // here.
        binding.goalDaysView.onDayClickListener = OnClickListener {
            validationCallback?.onGoalDataStateChanged(checkIfValid())
        }
    }

    companion object {
        const val DAYS = "days"
        const val TITLE = "title"
        const val INSIGHT = "insight"
    }

}
