/*
 * Hosts the fourth registration step. The presenter loads the patient settings, and setData keeps
 * them and adds six part fragments that share one RegistrationStep4Data, built from those settings
 * and the step-three entity in the arguments. Both buttons run uploadData, which checks every
 * part, lets each write its fields into a fresh request and a clone of the settings, adds the
 * text-message choice, and hands all of it to the presenter. The presenter's answer comes back
 * through uploadDataSuccess or uploadDataError, and back press offers logout instead of leaving.
 */
package com.cyvarel.ngbt.android.app.registration.step4

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentRegistrationStep4Binding
import com.cyvarel.ngbt.android.app.extensions.replaceFragment
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.extensions.toBundle
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.registration.RegistrationStepThreeEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepFourRequest
import com.cyvarel.ngbt.android.app.registration.Logoutable
import com.cyvarel.ngbt.android.app.registration.RegistrationActivity
import com.cyvarel.ngbt.android.app.registration.device.UserDeviceActivity
import com.cyvarel.ngbt.android.app.registration.step4.base.RegistrationChildCallback
import com.cyvarel.ngbt.android.app.registration.step4.contact.RegistrationContactInformationFragment
import com.cyvarel.ngbt.android.app.registration.step4.language.RegistrationLanguageFragment
import com.cyvarel.ngbt.android.app.registration.step4.personal.RegistrationPersonalInformationFragment
import com.cyvarel.ngbt.android.app.registration.step4.phones.RegistrationPhonesInformationFragment
import com.cyvarel.ngbt.android.app.registration.step4.procedure.RegistrationProcedureFragment
import com.cyvarel.ngbt.android.app.registration.step4.userdetails.RegistrationUserDetailsFragment
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import javax.inject.Inject

/**
 * Last registration step: the user's details, address, personal details (birth, gender, height,
 * weight), phones, languages and procedure, each a part of its own, and text messages. Finishing
 * opens the overview; connecting a device opens the device setup first.
 */
class RegistrationStep4Fragment :
    BaseLceFragment<LinearLayout, PatientSettings, RegistrationStep4View, RegistrationStep4Presenter>(),
    RegistrationStep4View {

    @Inject
    lateinit var navigator: Navigator

    private val binding by viewBinding(FragmentRegistrationStep4Binding::bind)

    private var patientSettings: PatientSettings? = null

    /**
     * Read anew on each access from the child fragment manager, so restored parts are found too,
     * and any dialog shown in that manager is left out by the type filter.
     */
    private val childParts: List<RegistrationChildCallback>
        get() = childFragmentManager.fragments.filterIsInstance<RegistrationChildCallback>()

    override fun getLayoutRes(): Int = R.layout.fragment_registration_step_4

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun createPresenter(): RegistrationStep4Presenter =
        VhpApplication.getAppComponents().registrationStep4Presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoIcon.setOnSingleClickListener { showInfo() }
        binding.finishRegistrationButton.setOnSingleClickListener { uploadData(true) }
        binding.connectDeviceButton.setOnSingleClickListener {
            // When the presenter reports that the dialog is needed, nothing is sent; otherwise the
            // step is sent as not the last one, so success opens device setup.
            if (presenter.isNeedToShowUnsupportedBluetoothDialog()) {
                DialogUtils.showUnsupportedBluetoothDialog(childFragmentManager)
            } else {
                uploadData(false)
            }
        }
        loadData(false)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData()
    }

    override fun setData(data: PatientSettings) {
        patientSettings = data
        // A null settings object or a null flag leaves the box unchecked.
        binding.allowSms.setChecked(data.settings?.isAllowTextMessages == true)
        // Missing arguments fall back to an empty entity so the parts still get data.
        val stepThreeEntity =
            FragmentUtils.getSerializableArg<RegistrationStepThreeEntity>(this, STEP_THREE_ENTITY_EXTRA_KEY)
                ?: RegistrationStepThreeEntity()
        // The parts are added once; after a recreation the fragment manager restores them.
        if (childFragmentManager.fragments.isEmpty()) {
            val stepData = RegistrationStep4Data(stepThreeEntity, data)
            replaceFragment(R.id.userDetailsContainer, RegistrationUserDetailsFragment.newInstance(stepData))
            replaceFragment(R.id.contactInformationContainer, RegistrationContactInformationFragment.newInstance(stepData))
            replaceFragment(R.id.personalInformationContainer, RegistrationPersonalInformationFragment.newInstance(stepData))
            replaceFragment(R.id.procedureDetailsContainer, RegistrationProcedureFragment.newInstance(stepData))
            replaceFragment(R.id.phonesContainer, RegistrationPhonesInformationFragment.newInstance(stepData))
            replaceFragment(R.id.languagesContainer, RegistrationLanguageFragment.newInstance(stepData))
        }
    }

    private fun uploadData(isLastRegistrationStep: Boolean) {
        // Returns without sending when no settings have loaded yet or the clone is not a
        // SettingsEntity; the parts then write into this clone rather than into patientSettings.
        val settings = patientSettings?.settings?.clone() as? SettingsEntity ?: return
        // Every part is checked, not just those up to the first failure, so each invalid part can
        // show its errors and list its fields in one message.
        val invalidParts = childParts.filterNot { it.isEnteredDataValid() }
        if (invalidParts.isNotEmpty()) {
            showInvalidFields(invalidParts.flatMap { it.getInvalidRequiredFields() })
            return
        }
        val request = RegistrationStepFourRequest()
        childParts.forEach { it.updateDataForUpload(settings, request) }
        // Set after the parts write, so this switch decides the text-message flag in both the
        // request and the settings.
        binding.allowSms.isChecked.let {
            request.isAllowTextMessages = it
            settings.isAllowTextMessages = it
        }
        presenter.uploadData(request, settings, isLastRegistrationStep)
    }

    private fun showInvalidFields(fields: Collection<RequiredField>) {
        // Duplicates collapse, so ADDRESS, CITY, ADDRESS gives two names joined by a comma; an
        // invalid part that lists no fields yields an empty string and the generic message.
        val names = fields.distinct().joinToString(", ") { getString(it.nameRes) }
        context?.showShortToast(
            if (names.isEmpty()) getString(R.string.registration_fill_required_fields)
            else getString(R.string.registration_fill_fields, names)
        )
    }

    private fun showInfo() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.registration_step_4_info)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun isBackPressedIntercepted(): Boolean {
        // Returning true keeps back from leaving the step; logging out is the only way out offered
        // here, and confirming calls the presenter.
        DialogUtils.showLogoutDialog(childFragmentManager, object : Logoutable {
            override fun logout() = presenter.logout()
        })
        return true
    }

    override fun uploadDataError() {
        context?.showShortToast(R.string.registration_upload_error)
    }

    override fun uploadDataSuccess(isLastRegistrationStep: Boolean) {
        (activity as? RegistrationActivity)?.settings?.setInRegistration(false)
        if (isLastRegistrationStep) {
            navigator.navigateToOverview(activity)
        } else {
            startActivity(UserDeviceActivity.getIntent(requireContext()))
        }
        activity?.finish()
    }

    override fun closeRegistration() {
        (activity as? RegistrationActivity)?.closeRegistration()
    }

    companion object {
        /**
         * setData reads the same key, so the entity stored here reaches the parts.
         */
        private const val STEP_THREE_ENTITY_EXTRA_KEY = "REGISTRATION_STEP_THREE_ENTITY_EXTRA_KEY"

        @JvmStatic
        fun newInstance(entity: RegistrationStepThreeEntity) = RegistrationStep4Fragment().apply {
            arguments = entity.toBundle(STEP_THREE_ENTITY_EXTRA_KEY)
        }
    }
}
