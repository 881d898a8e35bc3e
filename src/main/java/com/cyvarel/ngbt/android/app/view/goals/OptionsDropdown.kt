package com.cyvarel.ngbt.android.app.view.goals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.cyvarel.ngbt.android.app.databinding.ViewOptionsDropdownBinding
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalParameter
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalParameterComponentType
import com.cyvarel.ngbt.android.app.goals.model.SaveProfilingGoalParameter
import com.cyvarel.ngbt.android.app.view.spinner.SimpleSelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem

/**
 * The dropdown of a goal parameter, after its placeholder text as a prefix: the parameter's
 * options in their order (OPTIONS_DROPDOWN, the value sent is the option id) or the numbers from
 * min to max by step (RANGE_DROPDOWN, the value sent is the number, the last one shown with "+"
 * when the parameter asks for it). The parameter's default value is chosen first.
 */
class OptionsDropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private class Option(val value: Int, private val label: String) : SpinnerItem<String> {
        override fun getItemId(): String = value.toString()

        override fun getEntity(): String = label
    }

    private val binding = ViewOptionsDropdownBinding.inflate(LayoutInflater.from(context), this)

    private var parameter: ProfilingGoalParameter? = null

    private var selectedItemChangeListener: (() -> Unit)? = null

    /**
     * The chosen value as the goal parameter to save; null while nothing is chosen.
     */
    var selectedParameter: SaveProfilingGoalParameter? = null
        private set

    init {
        binding.dropdown.spinner.setSelectionChangedListener(object : SimpleSelectionChangedListener() {
            override fun onItemSelected(item: SpinnerItem<*>) {
                val newParameter = (item as? Option)?.let { SaveProfilingGoalParameter(parameter?.parameterId, it.value) }
                if (newParameter != selectedParameter) {
                    selectedParameter = newParameter
                    selectedItemChangeListener?.invoke()
                }
            }
        })
    }

    fun getComponentType(): ProfilingGoalParameterComponentType? = parameter?.componentType

    fun setOptions(parameter: ProfilingGoalParameter) {
        this.parameter = parameter
        val options = when (parameter.componentType) {
            ProfilingGoalParameterComponentType.RANGE_DROPDOWN -> getRangeOptions(parameter)
            else -> parameter.parameterOptions.orEmpty()
                .filter { it.id != null }
                .sortedBy { it.order ?: Int.MAX_VALUE }
                .map { Option(it.id!!, it.value.orEmpty()) }
        }
        binding.prefix.text = parameter.placeholder
        binding.prefix.isVisible = !parameter.placeholder.isNullOrEmpty()

        // The default is chosen silently: it is the starting state, not a change.
        val default = options.firstOrNull { it.value == parameter.defaultValue } ?: options.firstOrNull()
        selectedParameter = default?.let { SaveProfilingGoalParameter(parameter.parameterId, it.value) }
        binding.dropdown.spinner.updateSilent(options, null, null, default?.itemId)
    }

    fun setSelectedItemChangeListener(listener: () -> Unit) {
        selectedItemChangeListener = listener
    }

    fun clearSelectedParameter() {
        parameter = null
        selectedParameter = null
        binding.dropdown.spinner.updateSilent(emptyList<Option>(), null, null, null as String?)
    }

    private fun getRangeOptions(parameter: ProfilingGoalParameter): List<Option> {
        val min = parameter.min ?: return emptyList()
        val max = parameter.max ?: return emptyList()
        val step = parameter.step?.takeIf { it > 0 } ?: 1
        return (min..max step step).map { value ->
            Option(value, if (parameter.isNeedPlus && value == max) "$value$PLUS" else value.toString())
        }
    }

    companion object {
        private const val PLUS = "+"
    }
}
