/*
 * Base for the account area's child screens. Each one inflates the layout from layoutRes, reads
 * the serialized AccountResponseData from its arguments once the view exists, and hands patient
 * details and settings to updateUi. Save-button refresh requests are forwarded to the parent
 * fragment.
 */
package com.cyvarel.ngbt.android.app.account.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.response.data.AccountResponseData
import com.cyvarel.ngbt.android.app.utils.FragmentUtils

abstract class BaseAccountChildFragment : Fragment(), AccountChildCallback {

    protected var accountResponseData: AccountResponseData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nullable cast lets a null lookup leave the data null, in which case updateUi is
        // skipped.
        accountResponseData = FragmentUtils.getSerializableArg(this, "ACCOUNT_RESPONSE_DATA_EXTRA_KEY") as AccountResponseData?
        val patientEntity = accountResponseData?.patientEntity
        val patientSettings = accountResponseData?.patientSettings
        // updateUi runs only when both parts are present, so overrides always receive non-null
        // values.
        if (patientEntity != null && patientSettings != null) {
            updateUi(patientEntity, patientSettings)
        }
    }

    protected open fun updateUi(patientEntity: PatientEntity, patientSettings: PatientSettings) {
        // do nothing by default
    }

    /**
     * Returns null when the data, its settings wrapper or the settings are missing.
     */
    protected fun getSettingsEntity(): SettingsEntity? {
        return accountResponseData?.patientSettings?.settings
    }

    /**
     * Does nothing when there is no parent fragment or the parent doesn't implement
     * UpdateSaveButtonCallback.
     */
    override fun updateSaveButton() {
        (parentFragment as? UpdateSaveButtonCallback)?.updateSaveButton()
    }

    @get:LayoutRes
    abstract val layoutRes: Int
}
