/*
 * Shows one goal, either a default or an active one, as an icon and a colored statement, plus an
 * optional days switcher and an optional options or range dropdown. Each control appears only when
 * the goal's parameters contain a matching component. After binding, each control's starting value
 * is stored per component type. Every user change calls isConfigurationChanged, which compares the
 * visible controls with those baselines, and passes the result to validationCallback. The two
 * create methods collect the visible controls' parameters into request objects that carry the
 * bound goal's fields.
 */
package com.cyvarel.ngbt.android.app.view.goals

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cyvarel.ngbt.android.app.databinding.ViewDefaultGoalBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.goals.management.GoalBaseConfiguration
import com.cyvarel.ngbt.android.app.goals.model.ActivateProfilingGoalEntity
import com.cyvarel.ngbt.android.app.goals.model.ActiveProfilingGoal
import com.cyvarel.ngbt.android.app.goals.model.DefaultProfilingGoal
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalParameter
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalParameterComponentType
import com.cyvarel.ngbt.android.app.goals.model.SaveProfilingGoalBody
import com.cyvarel.ngbt.android.app.goals.model.SaveProfilingGoalParameter
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import java.util.EnumMap

class DefaultGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = ViewDefaultGoalBinding.inflate(inflater(), this)
    /**
     * Holds whichever goal was bound last. It stays null until setDefaultGoal or setActiveGoal
     * runs, and until then the create methods send null goal fields.
     */
    private var goal: GoalBaseConfiguration? = null
    var validationCallback: GoalValidationCallback? = null
    /**
     * Holds each control's value right after binding, keyed by component type. A missing key reads
     * as null, which equals only a null current value.
     */
    private val initialGoalState = EnumMap<ProfilingGoalParameterComponentType, SaveProfilingGoalParameter?>(ProfilingGoalParameterComponentType::class.java)

    /**
     * Runs after the binding is inflated, because property initializers declared above it execute
     * first. Children are stacked top to bottom.
     */
    init {
        orientation = VERTICAL
    }

    fun setDefaultGoal(defaultGoal: DefaultProfilingGoal) {
        goal = defaultGoal
        initGoalInformation(defaultGoal.type, defaultGoal.statement)
        initDaysSwitcher(defaultGoal.parameters, defaultGoal.type?.colorRes)
        initOptionsDropdown(defaultGoal.parameters)
    }

    fun setActiveGoal(activeGoal: ActiveProfilingGoal) {
        goal = activeGoal
        // Drops baselines left by a previously bound goal before new ones are stored.
        initialGoalState.clear()
        initGoalInformation(activeGoal.type, activeGoal.statement)
        initDaysSwitcher(activeGoal.parameters, activeGoal.type?.colorRes)
        initOptionsDropdown(activeGoal.parameters)
    }

    fun createActivateProfilingGoalEntity(): ActivateProfilingGoalEntity {
        return ActivateProfilingGoalEntity(
            goal?.id,
            getGoalParameters()
        )
    }

    fun createProfilingGoalBody(): SaveProfilingGoalBody {
        return SaveProfilingGoalBody(
            goal?.id,
            goal?.goalShortName,
            goal?.goalStatement,
            goal?.goalCreationType,
            getGoalParameters()
        )
    }

    /**
     * Returns true as soon as one visible control differs from its stored baseline. The dropdown
     * is checked first, and a hidden dropdown is skipped.
     */
    fun isConfigurationChanged(): Boolean {
        return when {
            binding.optionsDropdown.isVisible &&
                initialGoalState[binding.optionsDropdown.getComponentType()] != binding.optionsDropdown.selectedParameter -> true
            // A hidden days view is skipped as well, so a days value left from an earlier goal never
            // counts as a change.
            binding.daysView.isVisible &&
                initialGoalState[ProfilingGoalParameterComponentType.DAYS_SWITCH] != binding.daysView.getDaysSwitchParameter() -> true
            else -> false
        }
    }

    /**
     * The days parameter comes first, and only while the days view is shown. The dropdown
     * selection is read without a visibility check, so this relies on the hidden branch of
     * initOptionsDropdown clearing it. The list holds zero, one or two entries.
     */
    private fun getGoalParameters(): List<SaveProfilingGoalParameter> {
        val parameters = arrayListOf<SaveProfilingGoalParameter>()
        if (binding.daysView.isVisible) binding.daysView.getDaysSwitchParameter()?.let { parameters.add(it) }
        binding.optionsDropdown.selectedParameter?.let { parameters.add(it) }
        return parameters
    }


    private fun initGoalInformation(type: SurveyType?, statement: String?) {
        // A null type leaves the icon, tint and label as they were, including the statement text.
        type?.run {
            val color = ContextCompat.getColor(context, this.colorRes)
            binding.goalIcon.setImageDrawable(ContextCompat.getDrawable(context, this.drawableRes))
            binding.goalIcon.imageTintList = ColorStateList.valueOf(color)
            binding.goalLabel.setTextColor(color)
            binding.goalLabel.text = statement
        }
    }

    private fun initDaysSwitcher(parameters: List<ProfilingGoalParameter>?, colorRes: Int?) {
        // Only the first DAYS_SWITCH parameter is used. With none, or with null parameters, the
        // days view is hidden.
        parameters?.firstOrNull {
            it.componentType == ProfilingGoalParameterComponentType.DAYS_SWITCH
        }?.let { parameter ->
            binding.daysView.isVisible = true
            binding.daysView.setDays(parameter, colorRes)
            // The baseline is read back from the view after setDays, so it has the same form that
            // getDaysSwitchParameter returns later.
            initialGoalState[ProfilingGoalParameterComponentType.DAYS_SWITCH] = binding.daysView.getDaysSwitchParameter()
            // The listener is attached after the baseline is stored. Each day click reports
            // whether any visible control now differs from its baseline.
            binding.daysView.onDayClickListener = OnClickListener {
                validationCallback?.onGoalDataStateChanged(isConfigurationChanged())
            }
        } ?: kotlin.run { binding.daysView.isVisible = false }
    }

    private fun initOptionsDropdown(parameters: List<ProfilingGoalParameter>?) {
        parameters?.firstOrNull {
            it.componentType == ProfilingGoalParameterComponentType.OPTIONS_DROPDOWN ||
                it.componentType == ProfilingGoalParameterComponentType.RANGE_DROPDOWN
        }?.let { parameter ->
            binding.optionsDropdown.isVisible = true
            binding.optionsDropdown.setOptions(parameter)
            // The filter above matches only non-null types, so the !! cannot throw. The baseline
            // is keyed by the matched type, OPTIONS_DROPDOWN or RANGE_DROPDOWN.
            initialGoalState[parameter.componentType!!] = binding.optionsDropdown.selectedParameter
            binding.optionsDropdown.setSelectedItemChangeListener {
                validationCallback?.onGoalDataStateChanged(isConfigurationChanged())
            }
        } ?: kotlin.run {
            binding.optionsDropdown.isVisible = false
            // Clearing is needed because getGoalParameters reads selectedParameter even when the
            // dropdown is hidden.
            binding.optionsDropdown.clearSelectedParameter()
        }
    }
}
