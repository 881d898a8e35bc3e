/*
 * Last Modulife onboarding page. Its done button closes the tour through the parent fragment, and
 * its tutorial button opens the video instruction through the injected navigator. It also paints
 * the title with a horizontal blue gradient once the title has a width, and sets the tutorial info
 * text from a string resource run through StringUtils.fromHtml.
 */
package com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.databinding.FragmentModulifeOnboardingLastBinding
import com.cyvarel.ngbt.android.app.extensions.addOnFirstGlobalLayoutListener
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.onboarding.BaseOnboardingTourFragment
import com.cyvarel.ngbt.android.app.utils.StringUtils
import javax.inject.Inject

class ModulifeOnboardingLastFragment : BaseModulifeOnboardingPageFragment<FragmentModulifeOnboardingLastBinding>() {

    /**
     * Set only by the injection in onCreate; reading it before that throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so navigator is ready before any view callback or
        // click can use it.
        VhpApplication.appComponents.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super.onViewCreated delivers the page model, but this class does not override initViews,
        // so that call has no effect here.
        super.onViewCreated(view, savedInstanceState)
        // Listen to the "Done" button click to close the onboarding tour
        binding.finishButton.setOnSingleClickListener {
            (parentFragment as? BaseOnboardingTourFragment<*, *>)?.closeOnboardingTour()
        }
        // Listens to the "Watch tutorial" button click to show the tutorial
        binding.watchTutorialButton.setOnSingleClickListener {
            navigator.navigateToVideoInstruction(activity)
        }
        initTitleGradient()
        binding.tutorialInfo.text = StringUtils.fromHtml(getString(R.string.onboarding_last_tutorial_info))
    }

    private fun initTitleGradient() {
        // Deferred to a layout callback because the title's width is 0 until it has been measured
        // and laid out, and a zero-width span would give no visible gradient.
        binding.title.addOnFirstGlobalLayoutListener {
            binding.title.run {
                val context = requireContext()
                val onboardingBlue = ContextCompat.getColor(context, R.color.onboarding_blue)
                // The gradient runs from x 0 to the title width with y fixed at 0, so colour
                // changes only horizontally, and CLAMP keeps the end colours outside that span.
                // For example, a 300 px wide title goes from onboarding_blue at x 0 to
                // onboarding_blue_dark at x 300.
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
        get() = R.layout.fragment_modulife_onboarding_last

}
