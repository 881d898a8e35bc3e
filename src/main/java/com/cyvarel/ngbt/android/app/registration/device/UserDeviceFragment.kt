/*
 * Plugs this fragment's layout into DeviceSettingsFragment: getLayoutRes names the layout, and
 * getDeviceSettingsViewBinding hands over its embedded settings part for the base class to drive.
 * On top of that it adds a finish button, whose handler starts the next screen and then finishes
 * the host activity.
 */
package com.cyvarel.ngbt.android.app.registration.device

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsFragment
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsPresenter
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsView
import com.cyvarel.ngbt.android.app.databinding.FragmentUserDeviceBinding
import com.cyvarel.ngbt.android.app.databinding.LayoutDeviceSettingsBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

/**
 * The device settings (scales, steps source, units, integrations) of the new user, ending with
 * the onboarding tour where the white label has one, else the overview.
 */
class UserDeviceFragment :
    DeviceSettingsFragment<FrameLayout, DeviceSettingsView, DeviceSettingsPresenter<DeviceSettingsView>>() {

    private val binding by viewBinding(FragmentUserDeviceBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_user_device

    /**
     * Reads the view binding, so the base class may ask for this only after the fragment's view
     * has been created.
     */
    override fun getDeviceSettingsViewBinding(): LayoutDeviceSettingsBinding = binding.deviceSettingsLayout

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.finishButton.setOnSingleClickListener {
            if (WhiteLabelUtils.hasOnboardingTour()) {
                navigator.navigateToOnboardingTour(activity)
            } else {
                navigator.navigateToOverview(activity)
            }
            // If the fragment is already detached, activity is null here and the finish is
            // skipped.
            activity?.finish()
        }
    }
}
