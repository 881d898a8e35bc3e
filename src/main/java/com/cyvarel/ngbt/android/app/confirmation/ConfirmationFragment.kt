/*
 * The terms screen is opened for a result, and only an accepted result with this screen's request
 * code finishes the hosting activity. Back is always taken over by a logout dialog that is given
 * the presenter as its Logoutable. After a logout, onLoggedOut opens the login screen and finishes
 * the activity; a failure reaches showError as a toast.
 */
package com.cyvarel.ngbt.android.app.confirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentConfirmationBinding
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.terms.TermsAndConditionsActivity
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import javax.inject.Inject

/**
 * Shown instead of the overview while the user has not accepted the terms: the user opens them to
 * accept, or leaves with back, which asks to sign out.
 */
class ConfirmationFragment : BaseMvpFragment<ConfirmationView, ConfirmationPresenter>(), ConfirmationView {

    /**
     * Used only by onLoggedOut to open the login screen.
     */
    @Inject
    lateinit var navigator: Navigator

    private val binding by viewBinding(FragmentConfirmationBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_confirmation

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun createPresenter(): ConfirmationPresenter = VhpApplication.getAppComponents().presenterConfirmation()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setToolbarTitle(getString(R.string.confirmation_title))
        binding.viewTerms.setOnSingleClickListener {
            // The request code lets onActivityResult recognise the answer from the terms screen.
            startActivityForResult(TermsAndConditionsActivity.getIntent(requireContext()), TERMS_REQUEST_CODE)
        }
    }

    /**
     * Once the terms are accepted the overview is open and this screen has nothing left to do.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or other result leaves this screen open.
        if (requestCode == TERMS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }

    /**
     * Returning true stops the default back action; the dialog decides whether to sign out.
     */
    override fun isBackPressedIntercepted(): Boolean {
        DialogUtils.showLogoutDialog(childFragmentManager, presenter)
        return true
    }

    /**
     * Login is opened before the activity finishes, so the user lands there rather than leaving
     * the app.
     */
    override fun onLoggedOut() {
        navigator.navigateToLogin(activity, false)
        activity?.finish()
    }

    /**
     * A null message falls back to the common server error text.
     */
    override fun showError(message: String?) {
        context?.showShortToast(message ?: getString(R.string.server_error_common))
    }

    companion object {
        private const val TERMS_REQUEST_CODE = 4301
    }
}
