package com.cyvarel.ngbt.android.app.view.nutritionfacts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ItemNutritionFactsRowBinding

/**
 * One row of a nutrition facts table: the nutrient's name, its amount with a unit ("Total fat
 * 5 g") and, for vitamins and minerals, an amount in their own unit ("Iron 2 mg"). The name and
 * units come from the layout attributes; nf_editable makes the amounts editable fields (custom
 * food forms), otherwise they are read-only text.
 */
class NutritionFactsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemNutritionFactsRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.withStyledAttributes(attrs, R.styleable.NutritionFactsItemView) {
            binding.nutritionFactTitle.text = getString(R.styleable.NutritionFactsItemView_nf_title)

            val unit = getString(R.styleable.NutritionFactsItemView_nf_unit)
            val weightUnit = getString(R.styleable.NutritionFactsItemView_nf_weightUnit)
            binding.nutritionFactUnit.text = unit
            binding.nutritionFactWeightUnit.text = weightUnit

            // A row with only a weight unit shows just the weight; every other row shows the value.
            val hasWeight = !weightUnit.isNullOrEmpty()
            binding.weightContainer.isVisible = hasWeight
            val hasValue = !unit.isNullOrEmpty() || !hasWeight
            binding.nutritionFactValue.isVisible = hasValue
            binding.nutritionFactUnit.isVisible = hasValue && !unit.isNullOrEmpty()

            val isEditable = getBoolean(R.styleable.NutritionFactsItemView_nf_editable, false)
            setEditable(binding.nutritionFactValue, isEditable)
            setEditable(binding.nutritionFactWeight, isEditable)
        }
    }

    fun setValue(value: String?) {
        binding.nutritionFactValue.setText(value)
    }

    fun getValue(): String = binding.nutritionFactValue.text?.toString().orEmpty()

    fun setWeight(weight: String?) {
        binding.nutritionFactWeight.setText(weight)
    }

    fun getWeight(): String = binding.nutritionFactWeight.text?.toString().orEmpty()

    private fun setEditable(field: EditText, isEditable: Boolean) {
        field.isEnabled = isEditable
        field.isFocusable = isEditable
        field.isFocusableInTouchMode = isEditable
        if (!isEditable) field.background = null
    }
}
