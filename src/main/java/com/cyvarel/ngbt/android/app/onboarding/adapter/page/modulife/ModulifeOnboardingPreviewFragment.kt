/*
 * Modulife onboarding preview page. After its view is created, it gives the title a diagonal
 * gradient from primary to primary_pink and each of five feature labels a horizontal blue
 * gradient. Every gradient is built in a layout callback on its own TextView, because the shader
 * span comes from that view's width and height, which are only known after layout.
 */
package com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.FragmentModulifeOnboardingPreviewBinding
import com.cyvarel.ngbt.android.app.extensions.addOnFirstGlobalLayoutListener

class ModulifeOnboardingPreviewFragment : BaseModulifeOnboardingPageFragment<FragmentModulifeOnboardingPreviewBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * This parameterless function is separate from the base initViews(model). That base function
     * still runs from super.onViewCreated when a model is present, but it is not overridden here,
     * so it does nothing.
     */
    private fun initViews() {
        binding.run {
            // We need the width of the TextViews to make the gradient work.
            // Gradient is created using the TextView's dimensions so we need to wait until it's laid out before making it
            title.addOnFirstGlobalLayoutListener {
                initTitleGradient()
            }
            // Each label gets its own listener, so each gradient is sized to that label's own
            // width.
            listOf(nutritionText, fitnessText, wellnessText, messengerText, liveEventsText).forEach {
                initFeatureGradient(it)
            }
        }
    }

    private fun initTitleGradient() = binding.run {
        val context = requireContext()
        val onboardingBlue = ContextCompat.getColor(context, R.color.primary)
        val onboardingDarkBlue = ContextCompat.getColor(context, R.color.primary_pink)
        // Ending the gradient at width and height makes it diagonal. For a 400 by 100 title,
        // colour shifts along the line from the top-left corner to the bottom-right corner.
        title.apply {
            // Gradient from top left to bottom right
            paint.shader = LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(),
                intArrayOf(onboardingBlue, onboardingDarkBlue),
                floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
        }
    }

    private fun initFeatureGradient(textView: TextView) {
        // Unlike the title, only the width is used here, so the gradient on each feature label is
        // horizontal.
        textView.addOnFirstGlobalLayoutListener {
            textView.run {
                val context = requireContext()
                val onboardingBlue = ContextCompat.getColor(context, R.color.onboarding_blue)
                val onboardingDarkBlue = ContextCompat.getColor(context, R.color.onboarding_blue_dark)
                // Gradient from left to right
                paint.shader = LinearGradient(
                    0f,
                    0f,
                    width.toFloat(),
                    0f,
                    intArrayOf(onboardingBlue, onboardingDarkBlue),
                    floatArrayOf(0f, 1f),
                    Shader.TileMode.CLAMP
                )
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_modulife_onboarding_preview

}
