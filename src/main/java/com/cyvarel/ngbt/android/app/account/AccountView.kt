package com.cyvarel.ngbt.android.app.account

import com.cyvarel.ngbt.android.app.network.response.data.AccountResponseData
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * My account: the patient's details and settings, edited by its child screens and saved together.
 */
interface AccountView : MvpLceView<AccountResponseData> {

    /**
     * Called after the account data was saved.
     */
    fun uploadDataSuccess()

    /**
     * The message is shown to the user as given.
     */
    fun uploadDataError(errorMessage: String)
}
