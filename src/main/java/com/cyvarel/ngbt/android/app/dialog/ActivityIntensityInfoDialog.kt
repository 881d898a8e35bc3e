/*
 * Shows a fixed info dialog. The layout is inflated through view binding, and once the view exists
 * each intensity row is filled with an icon and text resources. Both the header cross and the
 * positive button close the dialog through SafeDismissDialog's dismiss.
 */
package com.cyvarel.ngbt.android.app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.databinding.DialogIntensityInfoBinding
import com.cyvarel.ngbt.android.app.network.entity.ActivityIntensity

/**
 * Explains the three activity intensities (low, medium, high) with their icons, descriptions and
 * heart-rate ranges.
 */
class ActivityIntensityInfoDialog : SafeDismissDialog() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why onViewCreated reaches the
     * views through a safe call.
     */
    private var binding: DialogIntensityInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogIntensityInfoBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            headerLayout.title.setText(R.string.activity_intensity_info_title)
            headerLayout.crossButton.setOnClickListener { dismiss() }
            positiveButton.setOnClickListener { dismiss() }

            // Icons are read from the ActivityIntensity entries, while descriptions and heart-rate
            // ranges come from string resources.
            lowIntensityImage.setImageResource(ActivityIntensity.LOW.iconRes)
            lowIntensityDescription.setText(R.string.activity_intensity_low_description)
            lowIntensityHeartRate.setText(R.string.activity_intensity_low_heart_rate)

            mediumIntensityImage.setImageResource(ActivityIntensity.MEDIUM.iconRes)
            mediumIntensityDescription.setText(R.string.activity_intensity_medium_description)
            mediumIntensityHeartRate.setText(R.string.activity_intensity_medium_heart_rate)

            highIntensityImage.setImageResource(ActivityIntensity.HIGH.iconRes)
            highIntensityDescription.setText(R.string.activity_intensity_high_description)
            highIntensityHeartRate.setText(R.string.activity_intensity_high_heart_rate)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding a destroyed view tree while the
        // instance lives on.
        binding = null
    }
}
