package com.cyvarel.ngbt.android.app.account.base

import com.cyvarel.ngbt.android.app.network.response.data.AccountResponseData

/**
 * A part of my account that edits some of the account data.
 */
interface AccountChildCallback : UpdateSaveButtonCallback {

    /**
     * Whether what is entered can be saved; invalid fields show their errors.
     */
    fun isEnteredDataValid(): Boolean

    /**
     * Writes what is entered into [data], which the account then uploads.
     */
    fun updateDataForUpload(data: AccountResponseData)
}
