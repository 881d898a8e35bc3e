/*
 * Shows the account header built from an account response. newInstance puts the response into the
 * fragment arguments. onViewCreated reads it back after the base class has set up the photo and
 * its click handler, then passes its patient settings on to setUserName.
 */
package com.cyvarel.ngbt.android.app.account.userdetails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cyvarel.ngbt.android.app.account.contact.AccountContactInformationFragment.Companion.ACCOUNT_RESPONSE_DATA_EXTRA_KEY
import com.cyvarel.ngbt.android.app.account.userdetails.base.BaseUserDetailsFragment
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.network.response.data.AccountResponseData
import com.cyvarel.ngbt.android.app.utils.FragmentUtils

/**
 * The header of my account: the user's photo and name.
 */
class AccountUserDetailsFragment : BaseUserDetailsFragment() {

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or unreadable argument skips setUserName and leaves the name view as the
        // layout set it.
        FragmentUtils.getSerializableArg<AccountResponseData>(this, ACCOUNT_RESPONSE_DATA_EXTRA_KEY)?.let { setUserName(it.patientSettings) }
    }

    companion object {
        fun newInstance(data: AccountResponseData) = AccountUserDetailsFragment().apply {
            arguments = bundleOf(ACCOUNT_RESPONSE_DATA_EXTRA_KEY to data)
        }
    }
}
