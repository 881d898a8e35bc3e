/*
 * Loads a PatientSettings object through the presenter and shows it as switch items and three
 * spinners, then sends the user's edits back. setData copies the stored SettingsEntity values into
 * local fields such as isAllowSms and the selected spinner items. Switch and spinner callbacks
 * change those fields. uploadData compares the fields with the stored entity, clones it, writes
 * the local values into the clone through updateSettingsEntity and passes the clone to the
 * presenter. The Fitbit, Withings, Myzone and Google Fit flows leave through the presenter, a web
 * view or another activity, and their results come back through the DeviceSettingsView callbacks
 * and onActivityResult. Subclasses supply the view binding and may override the open update and
 * selection hooks.
 */
package com.cyvarel.ngbt.android.app.base.device

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.LayoutDeviceSettingsBinding
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog
import com.cyvarel.ngbt.android.app.dialog.base.SimpleDialogListener
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showLongSnackBar
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.ActivityRequestCode
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.entity.MeasurementUnitType
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.ScalesType
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.StepsSourceType
import com.cyvarel.ngbt.android.app.settings.MeasurementUnitSpinnerItem
import com.cyvarel.ngbt.android.app.settings.ScalesSpinnerItem
import com.cyvarel.ngbt.android.app.settings.StepsSourceSpinnerItem
import com.cyvarel.ngbt.android.app.utils.AppUtils
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.WhiteLabelUtils
import com.cyvarel.ngbt.android.app.utils.permissions.PermissionCode
import com.cyvarel.ngbt.android.app.utils.permissions.PermissionUtils
import com.cyvarel.ngbt.android.app.utils.webview.WebViewUtils
import com.cyvarel.ngbt.android.app.view.item.checked.ItemChecked
import com.cyvarel.ngbt.android.app.view.spinner.SimpleSelectionChangedListener
import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem
import javax.inject.Inject

/**
 * Subclasses must implement getDeviceSettingsViewBinding. Every view update here reads it, so it
 * must return a live binding from onViewCreated onward, including when asynchronous presenter
 * callbacks arrive.
 */
abstract class DeviceSettingsFragment<CV : View, V : DeviceSettingsView, P : DeviceSettingsPresenter<V>>
    : BaseLceFragment<CV, PatientSettings, V, P>(), DeviceSettingsView,
    ItemChecked.OnCheckedChangeListener, ItemChecked.OnClickInfo {

    /**
     * Used to start the Myzone login activity and handed to WebViewUtils for the Fitbit and
     * Withings links. Because it is lateinit, any use before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Last settings received in setData; the change checks compare the local fields against its
     * settings entity. While it or its settings is null, uploads, spinner selections and most
     * switch handlers stop early and do nothing.
     */
    var patientSettings: PatientSettings? = null
    /**
     * Copied from the loaded settings. When true, turning on the SMS switch shows a dialog and
     * unchecks the switch instead of uploading.
     */
    private var isTwilioDisabled: Boolean = false
    /**
     * Pending state of the screen. setData resets these flags from the stored entity and the
     * switch callbacks overwrite them. updateSettingsEntity writes only isAllowSms and
     * isFitBitLinked into the uploaded clone; the Myzone and Withings flags are only compared.
     */
    var isAllowSms: Boolean = false
    var isFitBitLinked: Boolean = false
    var isMyzoneLinked: Boolean = false
    var isWithingsLinked: Boolean = false
    /**
     * A null selection makes the matching change check false. It also makes updateSettingsEntity
     * fall back to NONE for scales and steps, and to null for the unit.
     */
    var selectedScalesItem: ScalesSpinnerItem? = null
    var selectedStepsSourceItem: StepsSourceSpinnerItem? = null
    var selectedUnitItem: MeasurementUnitSpinnerItem? = null
    /**
     * Kept after showing so toggleMyzoneChecked can read, once the dialog closes, whether its
     * positive button was clicked.
     */
    private var myzoneDialog: AppointmentDialog? = null

    /**
     * Lazy, so requireContext runs on first use, after the fragment is attached. The list order is
     * the display order. UNDEFINED is not in the list; it appears only as the hint item built in
     * updateScalesSpinner.
     */
    val scalesSpinnerItems: List<ScalesSpinnerItem>
            by lazy {
                arrayListOf<ScalesSpinnerItem>().apply {
                    with(requireContext()) {
                        add(ScalesSpinnerItem(ScalesType.NONE, this))
                        add(ScalesSpinnerItem(ScalesType.FITBIT, this))
                        add(ScalesSpinnerItem(ScalesType.ALLURION, this))
                        add(ScalesSpinnerItem(ScalesType.WEIGHT_GURUS, this))
                        add(ScalesSpinnerItem(ScalesType.WITHINGS, this))
                    }
                }
            }

    /**
     * Holds only the sources that getAvailableStepsSourceType returns for this context, computed
     * once per fragment instance.
     */
    val stepsSourceItems: List<StepsSourceSpinnerItem>
            by lazy {
                StepsSourceType.getAvailableStepsSourceType(requireContext())
                    .map { StepsSourceSpinnerItem(it, requireContext()) }
            }

    /**
     * Three fixed units, shown in this order.
     */
    val unitSpinnerItems: List<MeasurementUnitSpinnerItem>
            by lazy {
                arrayListOf(
                    MeasurementUnitSpinnerItem(
                        MeasurementUnitType.IMPERIAL, requireContext()
                    ),
                    MeasurementUnitSpinnerItem(
                        MeasurementUnitType.METRIC, requireContext()
                    ),
                    MeasurementUnitSpinnerItem(
                        MeasurementUnitType.BRITISH_IMPERIAL, requireContext()
                    )
                )
            }

    override fun getLayoutRes(): Int = R.layout.layout_device_settings

    abstract fun getDeviceSettingsViewBinding(): LayoutDeviceSettingsBinding

    /**
     * The cast to P is unchecked. The presenter from the app component must really be the
     * subclass's P, or a later call that relies on P's own type fails.
     */
    override fun createPresenter(): P =
        VhpApplication.appComponents.presenterDeviceSettings() as P

    /**
     * Views and listeners are set up before loadData, so the binding is ready when the loaded
     * settings come back through setData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        loadData(false)
    }

    /**
     * revokeFitBit acts as a one-shot action, so it starts unchecked. The Myzone row is shown only
     * when WhiteLabelUtils.isFFC() returns true.
     */
    protected open fun initViews() {
        with(getDeviceSettingsViewBinding()) {
            revokeFitBit.setChecked(false)
            linkMyzone.visibility = if (WhiteLabelUtils.isFFC()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The fragment listens to every switch item and to the two info icons. The three spinners
     * share one selection listener, which tells them apart by spinner id.
     */
    protected open fun initListeners() {
        with(getDeviceSettingsViewBinding()) {
            allowSms.setListener(this@DeviceSettingsFragment)
            linkMyzone.setListener(this@DeviceSettingsFragment)
            linkFitBit.setListener(this@DeviceSettingsFragment)
            revokeFitBit.setListener(this@DeviceSettingsFragment)
            revokeFitBit.setListenerClickInfo(this@DeviceSettingsFragment)
            linkWithings.setListener(this@DeviceSettingsFragment)
            linkWithings.setListenerClickInfo(this@DeviceSettingsFragment)
            disconnectText.setOnSingleClickListener { showDisconnectGoogleFitDialog() }

            scalesSpinner.spinner.setSelectionChangedListener(
                selectionChangedListener
            )
            stepsSourceSpinner.spinner.setSelectionChangedListener(
                selectionChangedListener
            )
            measurementUnitSpinner.spinner.setSelectionChangedListener(
                selectionChangedListener
            )
        }
    }

    /**
     * Selections are dropped until settings with a non-null entity have loaded. The id from
     * getSpinnerId is matched in onSpinnerItemSelected.
     */
    private val selectionChangedListener = object : SimpleSelectionChangedListener() {
        override fun onItemSelected(spinnerBlock: View, item: SpinnerItem<*>) {
            patientSettings?.settings?.let {
                onSpinnerItemSelected(getSpinnerId(spinnerBlock), item, it)
            }
        }
    }

    /**
     * pullToRefresh is ignored: a refresh and a first load make the same presenter call.
     */
    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData()
    }

    /**
     * Overwrites every local flag from the entity, so any pending edits are discarded. It also
     * serves as the rollback in uploadDataError and after the Withings link opens. If settings is
     * null, only patientSettings is stored and the views stay as they were. The steps source
     * spinner is not set here.
     */
    override fun setData(patientSettings: PatientSettings) {
        this.patientSettings = patientSettings

        patientSettings.settings?.let {
            isTwilioDisabled = it.isTwilioDisabled
            isAllowSms = it.checkSmsSubscription()
            isFitBitLinked = it.isUploadFitbitActivities
            isMyzoneLinked = it.isMyzoneLinked
            isWithingsLinked = it.isWithingsLinked
            with(getDeviceSettingsViewBinding()) {
                allowSms.setChecked(isAllowSms)
                linkMyzone.setChecked(isMyzoneLinked)
                linkFitBit.setChecked(isFitBitLinked)
                linkWithings.setChecked(isWithingsLinked)
                // Once linked, the Withings switch is disabled, so it cannot be turned off from
                // this screen; the info icon explains unlinking instead.
                linkWithings.setCheckEnabled(!isWithingsLinked)
            }

            updateRevokeFitbitVisibility(it)
            updateScalesSpinner(it.scalesType)
            updateMeasurementUnitSpinner(it)
        }
    }

    /**
     * Visibility follows settings.isFitBitLinked, a different field from the
     * isUploadFitbitActivities flag that drives the linkFitBit switch.
     */
    protected open fun updateRevokeFitbitVisibility(settings: SettingsEntity) {
        getDeviceSettingsViewBinding().revokeFitBit.visibility = if (settings.isFitBitLinked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * For UNDEFINED, selectedScalesItem becomes null and a hint item with the select_scales_hint
     * text is passed instead. For any other type the result is reversed: for example, WITHINGS
     * gives a WITHINGS selection and a null hint.
     */
    private fun updateScalesSpinner(type: ScalesType) {
        selectedScalesItem = ScalesSpinnerItem(type, requireContext()).takeIf { type != ScalesType.UNDEFINED }

        val typeNotSelected =
            ScalesSpinnerItem(ScalesType.UNDEFINED, getString(R.string.select_scales_hint)).takeIf {
                type == ScalesType.UNDEFINED
            }

        getDeviceSettingsViewBinding().scalesSpinner.spinner
            .update(scalesSpinnerItems, null, null, selectedScalesItem, typeNotSelected)
    }

    /**
     * Sets only the spinner and selectedStepsSourceItem; nothing is uploaded. A later uploadData
     * then compares this type with the stored source.
     */
    protected open fun updateStepsSourceSpinner(type: StepsSourceType) {
        selectedStepsSourceItem = StepsSourceSpinnerItem(type, requireContext())

        getDeviceSettingsViewBinding().stepsSourceSpinner.spinner.update(
            stepsSourceItems, null, null, selectedStepsSourceItem
        )
    }

    /**
     * A null measurementUnitType leaves selectedUnitItem null, so the spinner shows no choice and
     * isMeasurementUnitTypeChanged stays false until a unit is picked.
     */
    protected open fun updateMeasurementUnitSpinner(settings: SettingsEntity) {
        selectedUnitItem = settings.measurementUnitType?.let {
            MeasurementUnitSpinnerItem(it, requireContext())
        }

        getDeviceSettingsViewBinding().measurementUnitSpinner.spinner
            .update(unitSpinnerItems, null, null, selectedUnitItem)
    }

    override fun onCheckedChanged(checkedItem: ItemChecked, isChecked: Boolean) {
        when (checkedItem.id) {
            R.id.allowSms -> {
                // isAllowSms is left unchanged on this path, so the stored and local values still
                // match and nothing is uploaded.
                if (isTwilioDisabled) {
                    showTwilioDisabledDialog()
                    getDeviceSettingsViewBinding().allowSms.setChecked(false)
                } else {
                    isAllowSms = isChecked
                    uploadData()
                }
            }
            R.id.linkWithings -> {
                // The flag and the enabled state change before the null checks, so they stay even
                // when settings are missing. Linking is requested only when the stored value is
                // unlinked and the switch goes on: stored false and checked true calls
                // linkWithings, while stored true and checked true does nothing.
                isWithingsLinked = isChecked
                with(getDeviceSettingsViewBinding()) {
                    linkWithings.setCheckEnabled(!isChecked)
                }

                val withingsLinked = patientSettings ?: return
                val settings = withingsLinked.settings ?: return

                if (isWithingsSettingChanged(settings) && isWithingsLinked) {
                    presenter.linkWithings()
                }
            }
            R.id.linkMyzone -> {
                // Turning the switch on opens the Myzone login for a result, and onActivityResult
                // forces it on if the login succeeds. Turning it off shows the revoke dialog,
                // whose dismiss listener turns the switch back on unless Proceed was clicked.
                isMyzoneLinked = isChecked
                val patientSettings = patientSettings ?: return
                val settings = patientSettings.settings ?: return

                if (isLinkMyzoneSettingChanged(settings)) {
                    if (isMyzoneLinked) {
                        navigator.navigateToMyzoneLoginActivityForResult(activity)
                    } else {
                        showRevokeMyzoneDialog(settings)
                    }
                }
            }
            R.id.linkFitBit -> {
                // The presenter is called only when the switch now differs from the stored
                // isUploadFitbitActivities. The link outcome returns through onFitbitLinkResult.
                isFitBitLinked = isChecked
                val patientSettings = patientSettings ?: return
                val settings = patientSettings.settings ?: return
                if (isLinkFitbitSettingChanged(settings)) {
                    presenter.updateFitbitStatistics(isFitBitLinked, patientSettings, isFitBitLinked)
                }
            }

            R.id.revokeFitBit -> {
                // Checking opens the confirmation dialog, and that dialog's dismiss listener
                // unchecks the item again. An uncheck event does nothing.
                if (isChecked) {
                    showRevokeFitBitDialog()
                }
            }
        }
    }

    private fun showTwilioDisabledDialog() {
        DialogUtils.showTwilioDisabledDialog(requireContext())
    }

    /**
     * Only revokeFitBit and linkWithings register an info listener in initListeners, so these two
     * ids are the only ones expected here.
     */
    override fun onClickInfo(checkedItem: ItemChecked) {
        when (checkedItem.id) {
            R.id.revokeFitBit -> showRevokeFitBitInfoDialog()
            R.id.linkWithings -> showWithingsInfoDialog()
        }
    }

    /**
     * Each cast assumes the spinner was filled with its own item type. An unknown spinner id is
     * ignored.
     */
    protected open fun onSpinnerItemSelected(
        spinnerId: Int,
        item: SpinnerItem<*>,
        settings: SettingsEntity
    ) {
        when (spinnerId) {
            R.id.scalesSpinner -> onScalesSelected(item as ScalesSpinnerItem, settings)
            R.id.stepsSourceSpinner -> onStepsSourceSelected(
                item as StepsSourceSpinnerItem,
                settings
            )
            R.id.measurementUnitSpinner -> onMeasureUnitSelected(
                item as MeasurementUnitSpinnerItem,
                settings
            )
        }
    }

    /**
     * A selection equal to the current one returns early. If the stored type is UNDEFINED,
     * isScalesChanged is false, so a pick only updates selectedScalesItem and goes out with the
     * next upload. Otherwise the chosen type picks the path: unlinked FITBIT starts the Fitbit
     * flow, unlinked WITHINGS starts linking, Bluetooth scales may be refused, and every other
     * case uploads.
     */
    protected open fun onScalesSelected(item: ScalesSpinnerItem, settings: SettingsEntity) {
        if (selectedScalesItem != item) {
            selectedScalesItem = item

            if (isScalesChanged(settings)) {
                if (selectedScalesItem?.type == ScalesType.FITBIT && isFitBitLinked.not()) {
                    // The stored entity is changed in place here, so afterwards the comparisons
                    // treat FITBIT as the saved scales type.
                    settings.scalesType = ScalesType.FITBIT
                    presenter.updateFitbitStatistics(true, patientSettings, true)
                } else if (selectedScalesItem?.type == ScalesType.WITHINGS && isWithingsLinked.not()) {
                    presenter.linkWithings()
                } else if (selectedScalesItem?.type?.isBluetoothScales() == true) {
                    if (presenter.isNeedToShowUnsupportedBluetoothDialog()) {
                        // Sets selectedScalesItem to the NONE item without uploading, so the
                        // stored type stays as loaded.
                        updateScalesSpinner(ScalesType.NONE)
                        DialogUtils.showUnsupportedBluetoothDialog(childFragmentManager)
                    } else {
                        uploadData()
                    }
                } else {
                    uploadData()
                }
            }
        }
    }

    protected open fun onMeasureUnitSelected(
        item: MeasurementUnitSpinnerItem,
        settings: SettingsEntity
    ) {
        if (selectedUnitItem != item) {
            selectedUnitItem = item

            if (isMeasurementUnitTypeChanged(settings)) {
                uploadData()
            }
        }
    }

    /**
     * Disconnect button visibility is refreshed on every callback, even a repeat of the current
     * item, and still depends on Google Fit permissions being held.
     */
    protected open fun onStepsSourceSelected(
        item: StepsSourceSpinnerItem,
        settings: SettingsEntity
    ) {
        setDisconnectGoogleFitButtonVisible(item.type == StepsSourceType.GOOGLE_FIT_PEDOMETER)

        if (selectedStepsSourceItem != item) {
            selectedStepsSourceItem = item

            when (selectedStepsSourceItem?.type) {
                // An unlinked Fitbit pedometer is written into the stored entity in place, and the
                // Fitbit flow starts instead of an immediate upload.
                StepsSourceType.FIT_BIT_PEDOMETER -> {
                    if (!isFitBitLinked) {
                        settings.stepsSource = StepsSourceType.FIT_BIT_PEDOMETER
                        presenter.updateFitbitStatistics(true, patientSettings, true)
                    } else {
                        uploadData()
                    }
                }
                StepsSourceType.GOOGLE_FIT_PEDOMETER -> checkGoogleFitPermissions()
                StepsSourceType.MOBILE_PEDOMETER -> checkMobilePedometerPermission()
                else -> uploadData()
            }
        }
    }

    /**
     * If permission is granted, the choice is uploaded. If refused, the spinner and
     * selectedStepsSourceItem return to NONE with a toast, and nothing is uploaded.
     */
    private fun checkMobilePedometerPermission() {
        PermissionUtils.checkPermissions(activity,
            PermissionCode.ACTIVITY_RECOGNITION) { isGranted ->
            if (isGranted) {
                uploadData()
            } else {
                updateStepsSourceSpinner(StepsSourceType.NONE)
                context?.showShortToast(R.string.pedometer_permission_failed)
            }
        }
    }

    /**
     * When permissions are missing, the outcome is handled in onActivityResult under
     * GOOGLE_FIT_REQUEST_CODE.
     */
    private fun checkGoogleFitPermissions() {
        if (presenter.hasGoogleFitPermissions()) {
            uploadData()
        } else {
            presenter.requestGoogleFitPermission(requireActivity())
        }
    }

    /**
     * The message is not shown. Instead, setData re-applies the stored settings to move the
     * switches and the scales and unit spinners back to their last loaded values.
     */
    override fun uploadDataError(errorMessage: String?) {
        patientSettings?.let { setData(it) }

        activity?.showShortToast(
            R.string.settings_dialog_message_fail_data_update
        )
    }

    override fun linkFitbitAccount(url: String) {
        WebViewUtils.openLinkFitbitUrl(activity, navigator, url)
    }

    /**
     * Re-applying the stored settings turns the Withings switch back to its stored state, and
     * enables it again if the account was unlinked.
     */
    override fun linkWithingsAccount(url: String) {
        WebViewUtils.openLinkWithingsUrl(activity, navigator, url)
        patientSettings?.let { setData(it) }
    }

    override fun showFitbitLinkStatus(isLinked: Boolean) {
        val tip =
            if (isLinked) R.string.settings_fitbit_success_message else R.string.settings_fitbit_unlinked_message
        activity?.showShortToast(tip)
    }

    override fun showFitbitRevokeStatus(isSuccess: Boolean) {
        val tip = if (isSuccess) R.string.revoke_fitbit_success else R.string.revoke_fitbit_fail
        activity?.showShortToast(tip)
    }

    override fun showMyzoneRevokeStatus(isSuccess: Boolean) {
        val tip = if (isSuccess) R.string.revoke_my_zone_success else R.string.revoke_my_zone_fail
        activity?.showShortToast(tip)
    }


    /**
     * On success, the application title is inserted into the message; either way the message
     * appears in a single-button dialog.
     */
    override fun showWithingsLinkStatus(isSuccess: Boolean) {
        val message =
            if (isSuccess) getString(
                R.string.link_withings_account_success_message,
                getString(R.string.application_title)
            )
            else getString(R.string.link_withings_failed_message)

        showWithingsLinkStatusDialog(message)
    }

    /**
     * The result goes into both the local flag and the stored entity's isFitBitLinked. Passing
     * isLinked as isFitbitJustAuthorized makes uploadData call updateSettingsForFitbit on the
     * clone. For example, if linked is true and the stored isUploadFitbitActivities is false, the
     * data counts as changed and is uploaded.
     */
    override fun onFitbitLinkResult(isLinked: Boolean) {
        isFitBitLinked = isLinked
        patientSettings?.settings?.isFitBitLinked = isLinked
        uploadData(isLinked)
        if (isFitBitLinked.not()) {
            activity?.showShortToast(R.string.settings_dialog_fitbit_fail_message)
        }
    }

    override fun onWithingsLinkResult() {
        presenter.checkWithingsLinked()
    }

    /**
     * The stored entity takes the type first, so after the spinner update isStepsSourceChanged is
     * false for this type.
     */
    override fun onSelectedPedometerResult(type: StepsSourceType) {
        patientSettings?.settings?.stepsSource = type

        updateStepsSourceSpinner(type)
    }

    /**
     * Only the spinner and the button are reset; the stored stepsSource is left as it was.
     */
    override fun onGoogleFitAccountDisconnected() {
        updateStepsSourceSpinner(StepsSourceType.NONE)
        setDisconnectGoogleFitButtonVisible(false)
        view?.showLongSnackBar(R.string.successfully_disconnected_google_fit_message)
    }

    /**
     * A successful Myzone login forces the switch on. A cancelled Google Fit request resets the
     * spinner to NONE without uploading. A successful one shows the disconnect button and uploads
     * the pending selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (ActivityRequestCode.MY_ZONE_LINK_ACCOUNT.isResultOk(requestCode, resultCode)) {
            // A successful Myzone login forces the switch on; the dialog state is irrelevant on
            // this path.
            toggleMyzoneChecked(true)
        } else if (requestCode == ActivityRequestCode.GOOGLE_FIT_REQUEST_CODE.value
            && resultCode == Activity.RESULT_CANCELED
        ) {
            view?.showLongSnackBar(R.string.permission_google_fit_error)
            updateStepsSourceSpinner(StepsSourceType.NONE)
        } else if (ActivityRequestCode.GOOGLE_FIT_REQUEST_CODE.isResultOk(
                requestCode,
                resultCode
            )
        ) {
            view?.showLongSnackBar(R.string.successfully_connected_google_fit_message)
            setDisconnectGoogleFitButtonVisible(true)
            uploadData()
        }
    }

    @JvmOverloads
    fun uploadData(
        isFitbitJustAuthorized: Boolean = false,
        isNeedRefreshToken: Boolean = false
    ) {
        patientSettings?.let { patientSettings ->
            patientSettings.settings?.let { settings ->
                if (isDataChanged(settings)) {
                    // Pedometer settings are cleared before the upload whenever the steps source
                    // differs from the stored one.
                    if (isStepsSourceChanged(settings)) {
                        presenter.clearPedometerSettings()
                    }
                    // The clone keeps the stored entity intact as the comparison baseline until
                    // new data reaches setData. clone() must return a SettingsEntity, or the cast
                    // throws.
                    val newSettings = settings.clone() as SettingsEntity
                    newSettings.let {
                        updateSettingsEntity(it)

                        if (isFitbitJustAuthorized) {
                            presenter.updateSettingsForFitbit(it)
                        }

                        presenter.uploadData(it, isNeedRefreshToken)
                    }
                }
            }
        }
    }

    /**
     * Open so subclasses can write more fields. Null selections become NONE for scales and steps,
     * and null for the unit.
     */
    protected open fun updateSettingsEntity(settings: SettingsEntity) {
        settings.isAllowTextMessages = isAllowSms
        settings.isUploadFitbitActivities = isFitBitLinked
        settings.scalesType = selectedScalesItem?.type ?: ScalesType.NONE
        settings.stepsSource = selectedStepsSourceItem?.type ?: StepsSourceType.NONE
        settings.measurementUnitType = selectedUnitItem?.type
    }

    /**
     * Both conditions must hold: a request to show and presenter.hasGoogleFitPermissions(). For
     * example, a request to show without permission still hides the layout.
     */
    private fun setDisconnectGoogleFitButtonVisible(isVisible: Boolean) {
        with(getDeviceSettingsViewBinding()) {
            disconnectGoogleFitLayout.visibility =
                if (isVisible && presenter.hasGoogleFitPermissions()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Open for subclasses. The Withings flag is not part of this check.
     */
    open fun isDataChanged(settings: SettingsEntity): Boolean {
        return isAllowTextMessagesChanged(settings)
                || isLinkFitbitSettingChanged(settings)
                || isLinkMyzoneSettingChanged(settings)
                || isScalesChanged(settings)
                || isStepsSourceChanged(settings)
                || isMeasurementUnitTypeChanged(settings)
    }

    private fun isAllowTextMessagesChanged(settings: SettingsEntity): Boolean {
        return settings.isAllowTextMessages != isAllowSms
    }

    private fun isLinkFitbitSettingChanged(settings: SettingsEntity): Boolean {
        return settings.isUploadFitbitActivities != isFitBitLinked
    }

    private fun isLinkMyzoneSettingChanged(settings: SettingsEntity): Boolean {
        return settings.isMyzoneLinked != isMyzoneLinked
    }

    private fun isWithingsSettingChanged(settings: SettingsEntity): Boolean {
        return settings.isWithingsLinked != isWithingsLinked
    }

    /**
     * Both sides must be defined and different. For example, a selected WITHINGS against a stored
     * NONE is true, while a selected NONE against a stored UNDEFINED is false.
     */
    private fun isScalesChanged(settings: SettingsEntity): Boolean {
        return selectedScalesItem?.type != null
                && selectedScalesItem?.type != settings.scalesType
                && selectedScalesItem?.type != ScalesType.UNDEFINED
                && settings.scalesType != ScalesType.UNDEFINED
    }

    /**
     * A null selection always counts as unchanged.
     */
    private fun isStepsSourceChanged(settings: SettingsEntity): Boolean {
        return selectedStepsSourceItem?.type != null
                && selectedStepsSourceItem?.type != settings.stepsSource
    }

    private fun isMeasurementUnitTypeChanged(settings: SettingsEntity): Boolean {
        return selectedUnitItem?.type != null
                && selectedUnitItem?.type != settings.measurementUnitType
    }

    /**
     * The listener captures the entity passed in, and that is what revokeMyzone receives. The
     * dismiss listener runs on every close, including after Proceed, where the positive-click
     * check in toggleMyzoneChecked stops the revert.
     */
    private fun showRevokeMyzoneDialog(settings: SettingsEntity) {
        myzoneDialog = AppointmentDialog.Builder()
            .setTitleRes(R.string.warning)
            .setMessageRes(R.string.settings_my_zone_revoke_message)
            .setPositiveButtonNameRes(R.string.proceed)
            .setNegativeButtonNameRes(R.string.cancel)
            .setClosableAfterCollapse(true)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    presenter.revokeMyzone(settings)
                }
            })
            .setDismissListener(DialogInterface.OnDismissListener { toggleMyzoneChecked(false) })
            .create() as AppointmentDialog

        myzoneDialog?.show(childFragmentManager, null)
    }

    // Unless forced, the switch is reverted only when the revoke dialog was closed without confirming.
    private fun toggleMyzoneChecked(isForcedToggle: Boolean) {
        with(getDeviceSettingsViewBinding()) {
            // A forced call sets the switch checked; otherwise it flips only when the revoke
            // dialog closed without a positive click; a null dialog compares unequal to false,
            // so nothing flips before a dialog exists.
            if (isForcedToggle || myzoneDialog?.isPositiveButtonClicked == false) {
                // For example, a forced call gives true. An unforced call after the switch was
                // turned off and the dialog was cancelled turns false back to true.
                isMyzoneLinked = isForcedToggle || !isMyzoneLinked
                // The listener is detached around setChecked, so any callback from this
                // programmatic change cannot reach onCheckedChanged and start the login or revoke
                // flow again.
                linkMyzone.setListener(null)
                linkMyzone.setChecked(isMyzoneLinked)
                linkMyzone.setListener(this@DeviceSettingsFragment)
            }
        }
    }

    /**
     * The same color string fills all three format arguments of revoke_info, and the message is
     * rendered as HTML.
     */
    private fun showRevokeFitBitInfoDialog() {
        val spannableText =
            AppUtils.getHexColorString(requireContext(), R.color.primary_pink).let {
                getString(
                    R.string.revoke_info,
                    it,
                    it,
                    it
                )
            }

        AppointmentDialog.Builder()
            .setTitleRes(R.string.revoke_fit_bit_title)
            .setMessage(spannableText)
            .setMessageHtml(true)
            .setPositiveButtonNameRes(R.string.ok)
            .hideNegative(true)
            .gravityLeft(true)
            .setClosableAfterCollapse(true)
            .create()
            .show(childFragmentManager, null)
    }

    /**
     * Built non-cancelable. However it closes, the dismiss listener unchecks revokeFitBit, so the
     * item works again as a one-shot action. A confirm with null patientSettings does nothing.
     */
    private fun showRevokeFitBitDialog() {
        AppointmentDialog.Builder()
            .setTitleRes(R.string.revoke_fit_bit_title)
            .setMessageRes(R.string.sure_revoke_fitbit)
            .setMessageHtml(true)
            .setPositiveButtonNameRes(R.string.yes)
            .setNegativeButtonNameRes(R.string.no)
            .setClosableAfterCollapse(true)
            .setCancelable(false)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    patientSettings?.let { presenter.revokeFitBit(it) }
                }
            })
            .setDismissListener(DialogInterface.OnDismissListener {
                getDeviceSettingsViewBinding().revokeFitBit.setChecked(false)
            })
            .create()
            .show(childFragmentManager, null)
    }

    private fun showWithingsInfoDialog() {
        AppointmentDialog.Builder()
            .setTitleRes(R.string.unlink_withings_info_title)
            .setMessageRes(R.string.unlink_withings_info_message)
            .setPositiveButtonNameRes(R.string.got_it)
            .hideNegative(true)
            .setClosableAfterCollapse(true)
            .create()
            .show(childFragmentManager, null)
    }

    /**
     * Confirming asks the presenter to disconnect. The spinner reset and button hiding happen in
     * onGoogleFitAccountDisconnected.
     */
    private fun showDisconnectGoogleFitDialog() {
        AppointmentDialog.Builder()
            .setTitleRes(R.string.disconnect_from_google_fit_title)
            .setMessageRes(R.string.disconnect_from_google_fit_message)
            .setPositiveButtonNameRes(R.string.pedometer_notification_disconnect_action)
            .setNegativeButtonNameRes(R.string.cancel)
            .setClosableAfterCollapse(true)
            .setListener(object : SimpleDialogListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    super.onDialogPositiveClick(dialog)
                    presenter.disconnectGoogleFitAccount()
                }
            })
            .create()
            .show(childFragmentManager, null)
    }

    /**
     * Protected so subclasses can show their own Withings messages in the same single-button
     * dialog.
     */
    protected fun showWithingsLinkStatusDialog(message: String) {
        AppointmentDialog.Builder()
            .setTitleRes(R.string.link_withings_title)
            .setMessage(message)
            .setPositiveButtonNameRes(R.string.got_it)
            .hideNegative(true)
            .setClosableAfterCollapse(true)
            .create()
            .show(childFragmentManager, null)
    }
}
