/*
 * Shared helpers for Modulife onboarding pages, with the page model type fixed to
 * OnboardingPageModel.Modulife. One helper styles the layout's title view from the model. The
 * other configures a CircleImageView from a feature's image, border colours and optional
 * background.
 */
package com.cyvarel.ngbt.android.app.onboarding.adapter.page.modulife

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.onboarding.adapter.page.BaseOnboardingPageFragment
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingFeature
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingPageModel
import com.cyvarel.ngbt.android.app.view.image.CircleImageView

abstract class BaseModulifeOnboardingPageFragment<B : ViewDataBinding> : BaseOnboardingPageFragment<OnboardingPageModel.Modulife, B>() {

    protected fun initTitle(model: OnboardingPageModel.Modulife) {
        // Looks the title up in the fragment view, so it must run after onCreateView. Without a
        // view, or without a view with id title, nothing happens.
        view?.findViewById<TextView>(R.id.title)?.run {
            setText(model.titleTextRes)
            setTextColor(ContextCompat.getColor(requireContext(), model.titleColorRes))
        }
    }

    protected fun initImage(circleImage: CircleImageView, imageFeature: OnboardingFeature) {
        circleImage.setDrawableResource(imageFeature.imageRes)
        // Each border colour resource is resolved to a colour int, keeping the list order.
        circleImage.setBorderColors(imageFeature.colorsRes.map { color ->
            ContextCompat.getColor(requireContext(), color)
        })
        // Zero is never a valid resource id, so a feature with backgroundRes 0 keeps the view's
        // current background.
        if (imageFeature.backgroundRes != 0) {
            circleImage.setBackgroundColor(ContextCompat.getColor(requireContext(), imageFeature.backgroundRes))
        }
    }

}
