/*
 * Settings screen built on the device settings block of its base class, which supplies presenter
 * and patientSettings. It adds a languages section, a privacy policy link and, when
 * WhiteLabelUtils.isFertilligence() is true, a lever priorities button. Language choices come back
 * from the child SettingsLanguageFragment through LanguagesChangeListener. They are written into
 * the loaded settings object and uploaded through the presenter straight away.
 */
package com.cyvarel.ngbt.android.app.settings

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsFragment
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsPresenter
import com.cyvarel.ngbt.android.app.base.device.DeviceSettingsView
import com.cyvarel.ngbt.android.app.databinding.FragmentSettingsBinding
import com.cyvarel.ngbt.android.app.databinding.LayoutDeviceSettingsBinding
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.priorities.LeversPrioritiesFragment
import com.cyvarel.ngbt.android.app.privacy.policy.PrivacyPolicyActivity
import com.cyvarel.ngbt.android.app.settings.language.LanguagesChangeListener
import com.cyvarel.ngbt.android.app.settings.language.SettingsLanguageFragment
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils

/**
 * Device and app settings: the device block of [DeviceSettingsFragment], the patient's languages
 * (saved at once), the privacy policy and, for Fertilligence, the lever priorities.
 */
class SettingsFragment : DeviceSettingsFragment<ScrollView, DeviceSettingsView, DeviceSettingsPresenter<DeviceSettingsView>>(),
    LanguagesChangeListener {

    /**
     * Bound to the fragment's view, so it is usable only while that view exists.
     */
    private val binding by viewBinding(FragmentSettingsBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_settings

    /**
     * Lets the base class reach the device settings layout included in this screen.
     */
    override fun getDeviceSettingsViewBinding(): LayoutDeviceSettingsBinding = binding.deviceSettingsLayout

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view gets a fresh languages fragment in the
        // container. This fragment is passed in as its listener.
        replaceFragment(R.id.languagesContainer, SettingsLanguageFragment.newInstance(this))
        binding.privacyPolicy.setOnSingleClickListener {
            // activity is null after the fragment is detached, so a late tap does nothing.
            activity?.let { it.startActivity(PrivacyPolicyActivity.getIntent(it)) }
        }
        if (WhiteLabelUtils.isFertilligence()) {
            // A ViewStub can be inflated only once; each view creation brings a new stub. If the
            // button is not found in the inflated layout, it gets no click handler.
            binding.ferilligencePrioritiesViewStub.inflate()
                .findViewById<TextView>(R.id.fertilligencePrioritiesButton)
                ?.setOnSingleClickListener {
                    // Starts BaseActivity with an intent that IntentUtil builds from
                    // LeversPrioritiesFragment's class.
                    activity?.let { it.startActivity(IntentUtil.getIntent(it, BaseActivity::class.java, LeversPrioritiesFragment::class.java)) }
                }
        }
    }

    override fun onMainLanguageChanged(language: Language) {
        // If the settings are not loaded yet, the choice is dropped and nothing is sent. Otherwise
        // the settings object is changed in place and then uploaded.
        patientSettings?.settings?.let {
            it.language = language
            presenter.uploadData(it, false)
        }
    }

    override fun onAdditionalLanguagesChanged(languages: List<Language>) {
        // Works like the main language. The new list replaces the old one whole, and nothing
        // happens before the settings are loaded.
        patientSettings?.settings?.let {
            it.additionalLanguages = languages
            presenter.uploadData(it, false)
        }
    }
}
