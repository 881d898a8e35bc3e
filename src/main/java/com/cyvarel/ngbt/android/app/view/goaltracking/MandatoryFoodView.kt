/*
 * A tappable food counter. Each tap raises the current quantity and redraws the badge. The badge
 * shows the running count below the maximum, a checked mark at the maximum, and an add icon
 * otherwise, resetting the count to zero, so taps cycle 0, 1 … max, 0. The food type and a
 * starting maximum come from XML attributes. setMaxQuantity then sets the title and grey filter,
 * and should come before setCurrentQuantity because the badge is judged against the maximum.
 */
package com.cyvarel.ngbt.android.app.view.goaltracking

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.ViewMandatoryFoodBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.MandatoryFoodType
import com.cyvarel.ngbt.android.app.utils.GradientMapUtil

class MandatoryFoodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set here only from the MandatoryFood_type attribute. It picks the image and title string;
     * null gives no image and the generic serving title.
     */
    var type: MandatoryFoodType? = null

    private val binding = ViewMandatoryFoodBinding.inflate(inflater(), this)
    private var maxQuantity = 0
    private var currentQuantity = DEFAULT_COUNT_VALUE

    init {
        initAttributes(attrs)
        setImage()
        // A tap past the maximum lands in the reset branch of setCountButtonIcon, e.g. with a
        // maximum of 3 the fourth tap goes back to 0 and the add icon.
        setOnClickListener {
            currentQuantity += 1
            setCountButtonIcon()
        }
    }

    fun setMaxQuantity(maxQuantity: Int?) {
        // Null becomes 0, which greys the image and sends every quantity to the add-icon reset.
        // The badge itself is not redrawn here.
        this.maxQuantity = maxQuantity ?: DEFAULT_COUNT_VALUE
        setTitle()
        setImageColorFilter()
    }

    /**
     * Values below 1 or above the maximum are not kept, because the reset branch sets them back to
     * 0.
     */
    fun setCurrentQuantity(currentQuantity: Int) {
        this.currentQuantity = currentQuantity
        setCountButtonIcon()
    }

    fun getCurrentValue(): Int {
        return currentQuantity
    }

    private fun initAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.MandatoryFood) {
            // Enum valueOf throws IllegalArgumentException when the attribute string matches no
            // constant name exactly.
            this@MandatoryFoodView.type = it.getString(R.styleable.MandatoryFood_type)?.let { type ->
                MandatoryFoodType.valueOf(type)
            }
            // Defaults to 0 when the attribute is absent; the title and filter reflect a maximum
            // only after setMaxQuantity is called.
            maxQuantity = it.getInteger(R.styleable.MandatoryFood_maxQuantity,
                DEFAULT_COUNT_VALUE
            )
        }
    }

    private fun setImage() {
        type?.let { binding.foodImage.setImageResource(it.getIconResId(context)) }
    }

    private fun setCountButtonIcon() {
        when {
            currentQuantity in 1 until maxQuantity -> {
                binding.initialReachedButton.visibility = View.GONE
                binding.count.visibility = View.VISIBLE
                binding.count.text = currentQuantity.toString()
            }
            // After the first branch fails, the inner if limits the visible change to a quantity
            // equal to the maximum.
            currentQuantity <= maxQuantity && currentQuantity != 0 && maxQuantity != 0 -> {
                if (currentQuantity == maxQuantity) {
                    binding.initialReachedButton.visibility = View.VISIBLE
                    binding.count.visibility = View.GONE
                    binding.initialReachedButton.setImageResource(R.drawable.ic_food_tracking_radio_button_checked)
                }
            }
            else -> {
                binding.initialReachedButton.visibility = View.VISIBLE
                binding.count.visibility = View.GONE
                binding.initialReachedButton.setImageResource(R.drawable.ic_mandatory_food_add)
                currentQuantity = DEFAULT_COUNT_VALUE
            }
        }
    }

    private fun setTitle() {
        // Each string takes the maximum as its format argument, e.g. 2 for apples.
        binding.title.text = context.getString(when (type) {
            MandatoryFoodType.BANANA -> R.string.bananas
            MandatoryFoodType.APPLE -> R.string.apples
            MandatoryFoodType.EGG -> R.string.eggs
            MandatoryFoodType.POTATO -> R.string.potatoes
            else -> R.string.serving_value
        }, maxQuantity)
    }

    private fun setImageColorFilter() {
        // Grey only when there is no maximum (0); any other value clears the filter.
        binding.foodImage.colorFilter = when (maxQuantity) {
            DEFAULT_COUNT_VALUE -> GradientMapUtil.getGrayscaleColorFilter()
            else -> null
        }
    }

    companion object {
        private const val DEFAULT_COUNT_VALUE = 0
    }
}
