/*
 * Draws two BMI scales, an initial one and a current one, above a coloured bar split into five
 * category bands. The category borders come from XML attributes, and each falls back to a
 * dimension resource. Each band's layout weight is the width of its BMI range, and the bar's
 * weightSum is sumBmi, so band widths follow BMI. The same borders go to both seek bars so that
 * their scales match the bands, and each seek bar gets an UntouchableListener.
 */
package com.cyvarel.ngbt.android.app.view.bmi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.BmiProgressLayoutBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.extensions.obtainStyledAttributes
import com.cyvarel.ngbt.android.app.utils.ResourceUtils
import com.cyvarel.ngbt.android.app.view.UntouchableListener

class BmiProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
	: LinearLayoutCompat(context, attrs, defStyle) {

	private val binding = BmiProgressLayoutBinding.inflate(inflater(), this)

	/**
	 * This block runs after binding is assigned only because that property is declared above it;
	 * moving the block higher would let initAttributes reach an uninitialized binding.
	 */
	init {
		initAttributes(attrs)
		orientation = VERTICAL
		binding.topBmiSeekBar.setOnTouchListener(UntouchableListener())
		binding.bottomBmiSeekBar.setOnTouchListener(UntouchableListener())
	}

	fun setInitialBmi(bmi: Double) {
		// The Double is passed as a format argument, so the string resource needs a placeholder
		// that fits a floating-point value.
		binding.topBmiSeekBar.setText(context.getString(R.string.bmi_initial_bmi_with_value, bmi))
		binding.topBmiSeekBar.setBmi(bmi)
	}

	fun setCurrentBmi(bmi: Double) {
		binding.bottomBmiSeekBar.setText(context.getString(R.string.bmi_current_bmi_with_value, bmi))
		binding.bottomBmiSeekBar.setBmi(bmi)
	}

	private fun initAttributes(attrs: AttributeSet?) {
		// Each value is read from the attribute when it is set in XML; otherwise it comes from
		// ResourceUtils.getFloat on the matching dimension resource.
		context.obtainStyledAttributes(attrs, R.styleable.BmiProgress) { ta ->
			val sumBmi = ta.getFloat(R.styleable.BmiProgress_sumBmi, ResourceUtils.getFloat(context, R.dimen.weight_sum_bmi))
			val startBmi = ta.getFloat(R.styleable.BmiProgress_startBmi, ResourceUtils.getFloat(context, R.dimen.startBmi))
			val underweightBorder = ta.getFloat(R.styleable.BmiProgress_underweightBorder, ResourceUtils.getFloat(context, R.dimen.underweightBorder))
			val healthyBorder = ta.getFloat(R.styleable.BmiProgress_healthyBorder, ResourceUtils.getFloat(context, R.dimen.healthyBorder))
			val overweightBorder = ta.getFloat(R.styleable.BmiProgress_overweightBorder, ResourceUtils.getFloat(context, R.dimen.overweightBorder))
			val obeseBorder = ta.getFloat(R.styleable.BmiProgress_obeseBorder, ResourceUtils.getFloat(context, R.dimen.obeseBorder))
			val finishBorder = ta.getFloat(R.styleable.BmiProgress_finishBorder, ResourceUtils.getFloat(context, R.dimen.finishBorder))

			// Each band weighs its BMI span; for example, startBmi 15 and underweightBorder 18.5
			// give the first band a weight of 3.5.
			initWeight(binding.underWeightView, underweightBorder - startBmi)
			initWeight(binding.healthyWeightView, healthyBorder - underweightBorder)
			initWeight(binding.overWeightView, overweightBorder - healthyBorder)
			initWeight(binding.obeseWeightView, obeseBorder - overweightBorder)
			initWeight(binding.obese3ClassWeightView, finishBorder - obeseBorder)

			// A band takes weight/sumBmi of the bar's width, so if the five spans add up to less
			// than sumBmi, the rest of the bar stays empty.
			binding.colorFullView.weightSum = sumBmi


			// finishBorder is not passed to the seek bars; they receive sumBmi and the other four
			// borders.
			listOf(binding.topBmiSeekBar, binding.bottomBmiSeekBar).forEach {
				it.apply {
					setSumBmi(sumBmi.toDouble())
					setStartBmi(startBmi.toDouble())
					setUnderweightBorder(underweightBorder.toDouble())
					setHealthyBorder(healthyBorder.toDouble())
					setOverweightBorder(overweightBorder.toDouble())
					setObeseBorder(obeseBorder.toDouble())
				}
			}
		}
	}

	/**
	 * The cast throws unless the child's params are LinearLayout.LayoutParams; assigning them back
	 * makes the view lay out again with the new weight.
	 */
	private fun initWeight(view: View, weight: Float) {
		(view.layoutParams as LinearLayout.LayoutParams).apply {
			this.weight = weight
			view.layoutParams = this
		}
	}
}
