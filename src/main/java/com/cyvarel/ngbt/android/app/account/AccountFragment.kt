/*
 * Shows the account screen. loadData asks the presenter for the account, and setData stores the
 * result and puts three child screens into their containers. Each child reports edits through
 * updateSaveButton, which enables the save button. On save, every child in the child fragment
 * manager validates its fields. Only when all pass does each child write into the stored
 * AccountResponseData, which the presenter then uploads and answers with uploadDataSuccess or
 * uploadDataError. A save before any data has loaded does nothing.
 */
package com.cyvarel.ngbt.android.app.account

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.account.base.AccountChildCallback
import com.cyvarel.ngbt.android.app.account.base.UpdateSaveButtonCallback
import com.cyvarel.ngbt.android.app.account.contact.AccountContactInformationFragment
import com.cyvarel.ngbt.android.app.account.procedure.AccountProcedureDetailsFragment
import com.cyvarel.ngbt.android.app.account.userdetails.AccountUserDetailsFragment
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseLceFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentAccountBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.network.response.data.AccountResponseData
import com.cyvarel.ngbt.android.app.password.change.ChangePasswordFragment
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import javax.inject.Inject

/**
 * My account: the user details, contact information and procedure details, each edited by its
 * child screen and saved together with the save button, which is enabled once something changed.
 */
class AccountFragment : BaseLceFragment<LinearLayoutCompat, AccountResponseData, AccountView, AccountPresenter>(), AccountView,
    UpdateSaveButtonCallback {

    @Inject
    lateinit var navigator: Navigator

    private val binding by viewBinding(FragmentAccountBinding::bind)

    private var accountResponseData: AccountResponseData? = null

    /**
     * Read anew on each use from the attached child fragments, so it holds whichever children
     * setData last put in place.
     */
    private val childCallbacks: List<AccountChildCallback>
        get() = childFragmentManager.fragments.filterIsInstance<AccountChildCallback>()

    override fun getLayoutRes(): Int = R.layout.fragment_account

    override fun createPresenter(): AccountPresenter = VhpApplication.getAppComponents().presenterAccount()

    override fun injectDependencies() {
        VhpApplication.getAppComponents().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.changePassword.setOnSingleClickListener {
            // Nothing starts once the fragment is no longer attached to an activity.
            activity?.let { it.startActivity(ChangePasswordFragment.getIntent(it)) }
        }
        binding.saveAccountInfoButton.setOnSingleClickListener { saveData() }
        // Loads right away, not as a pull to refresh.
        loadData(false)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title comes back after returning from another screen.
        activity?.setToolbarTitle(getString(R.string.tile_title_my_account))
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh)
    }

    /**
     * The child screens are built anew from the loaded data, so edits not saved are dropped.
     */
    override fun setData(data: AccountResponseData) {
        accountResponseData = data
        // commitNow attaches the children at once, so saveData finds them through childCallbacks
        // as soon as the data is shown.
        childFragmentManager.beginTransaction()
            .replace(R.id.userDetailsContainer, AccountUserDetailsFragment.newInstance(data))
            .replace(R.id.contactInformationContainer, AccountContactInformationFragment.newInstance(data))
            .replace(R.id.procedureDetailsContainer, AccountProcedureDetailsFragment.newInstance(data))
            .commitNow()
        // Disabled after the children are attached, so freshly loaded data starts with nothing to
        // save.
        binding.saveAccountInfoButton.isEnabled = false
    }

    override fun updateSaveButton() {
        binding.saveAccountInfoButton.isEnabled = true
    }

    private fun saveData() {
        // Before the first setData there is nothing to write into, so the click is ignored.
        val data = accountResponseData ?: return
        val callbacks = childCallbacks
        // Every child is checked, so all invalid fields show their errors.
        if (callbacks.map { it.isEnteredDataValid() }.all { it }) {
            // All children write into the same object, which is the stored accountResponseData, so
            // the edits stay in it even when the upload fails.
            callbacks.forEach { it.updateDataForUpload(data) }
            presenter.uploadData(data)
        }
    }

    override fun uploadDataSuccess() {
        // Passes SAVED_MESSAGE_DELAY_MILLIS, 2000 ms, along with the confirmation text.
        DialogUtils.informUser(childFragmentManager, getString(R.string.account_data_updated), SAVED_MESSAGE_DELAY_MILLIS)
    }

    override fun uploadDataError(errorMessage: String) {
        DialogUtils.informUser(childFragmentManager, getString(R.string.warning), errorMessage)
    }

    companion object {
        private const val SAVED_MESSAGE_DELAY_MILLIS = 2000L
    }
}
