/*
 * Supplies one row per OnboardingFeature, showing its HTML-formatted text, its icon and the first
 * of its colors as the text color.
 */
package com.cyvarel.ngbt.android.app.onboarding.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.cyvarel.ngbt.android.app.databinding.ViewOnboardingFeatureBinding
import com.cyvarel.ngbt.android.app.extensions.inflater
import com.cyvarel.ngbt.android.app.onboarding.model.OnboardingFeature
import com.cyvarel.ngbt.android.app.utils.StringUtils

class OnboardingFeaturesAdapter(
  private val features: List<OnboardingFeature>
) : BaseAdapter() {

  override fun getCount() = features.size

  /**
   * Returns null for every item and 0 for every id, so the adapter gives no item or stable-id
   * lookup.
   */
  override fun getItem(index: Int): Any? = null

  override fun getItemId(index: Int): Long = 0

  override fun getView(index: Int, view: View?, parent: ViewGroup): View {
    val context = parent.context

    // The recycled view argument is ignored; each call inflates a new binding.
    val binding: ViewOnboardingFeatureBinding =
      ViewOnboardingFeatureBinding.inflate(parent.inflater(), parent, false)
    val feature: OnboardingFeature = features[index]

    binding.featureText.text = StringUtils.fromHtml(context.getString(feature.textRes))
    binding.icon.setImageResource(feature.imageRes)
    // Only the first color resource is used; colorsRes must hold at least one entry, or first()
    // throws.
    binding.featureText.setTextColor(ContextCompat.getColor(context, feature.colorsRes.first()))

    return binding.root
  }
}
