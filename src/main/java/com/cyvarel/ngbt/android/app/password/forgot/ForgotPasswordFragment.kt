/*
 * Collects the account email, checked by one email rule, and asks the presenter to send the
 * security code. On success it opens the reset screen for that email on top of this one. A support
 * link asks the presenter for the support address and opens an email app for it. Errors from
 * either request show in the inline error text.
 */
package com.cyvarel.ngbt.android.app.password.forgot

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentForgotPasswordBinding
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.extensions.makeGone
import com.cyvarel.ngbt.android.app.extensions.makeVisible
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.password.reset.ResetPasswordFragment
import com.cyvarel.ngbt.android.app.utils.LogUtils
import com.cyvarel.ngbt.android.app.utils.validation.ValidationForm
import com.cyvarel.ngbt.android.app.utils.validation.ValidationFormTextWatcher
import com.cyvarel.ngbt.android.app.utils.validation.rule.EmailValidationRule
import com.cyvarel.ngbt.android.app.utils.validation.rule.ValidationRule
import javax.inject.Inject

/**
 * The user gives the account's email and gets a security code by email; the code is then entered
 * with the new password on the reset screen.
 */
class ForgotPasswordFragment : BaseMvpFragment<ForgotPasswordView, ForgotPasswordPresenter>(), ForgotPasswordView,
    ValidationForm {

    @Inject
    lateinit var navigator: Navigator

    private val binding by viewBinding(FragmentForgotPasswordBinding::bind)

    /**
     * Lazy because the rule needs the bound email field, which exists only after the view is
     * created.
     */
    override val validationRules: List<ValidationRule> by lazy { listOf(EmailValidationRule(binding.restoreEmail)) }

    override fun getLayoutRes(): Int = R.layout.fragment_forgot_password

    /**
     * Fills navigator through the app component; the presenter comes from the component
     * separately, in createPresenter.
     */
    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    override fun createPresenter(): ForgotPasswordPresenter = VhpApplication.getAppComponents().forgoPasswordPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setToolbarTitle(getString(R.string.forgot_password_title))
        binding.errorView.makeGone()
        binding.restoreEmail.addTextChangedListener(ValidationFormTextWatcher(this))
        binding.resetPasswordButton.setOnSingleClickListener {
            validateForm {
                activity?.hideKeyboard()
                binding.errorView.makeGone()
                // The email is sent trimmed, and the same trimmed value comes back in
                // onResetEmailSent.
                presenter.resetPassword(binding.restoreEmail.trimmedText)
            }
        }
        // Not gated by validation: the support address is fetched on every tap, whatever the email
        // field holds.
        binding.supportLink.setOnSingleClickListener { presenter.loadSupportEmail() }
    }

    override fun updateActionButton(isFormValid: Boolean) {
        binding.resetPasswordButton.isEnabled = isFormValid
    }

    /**
     * Hands the email to the reset screen through its arguments, where it is later sent along with
     * the code.
     */
    override fun onResetEmailSent(email: String) {
        (activity as? BaseActivity)?.replaceFragment(ResetPasswordFragment.newInstance(email), true)
    }

    override fun showError(message: String?) {
        binding.errorView.text = message ?: getString(R.string.server_error_common)
        binding.errorView.makeVisible()
    }

    override fun openSupportEmail(email: String) {
        try {
            // ACTION_SENDTO with a mailto URI limits the choice to email apps; the address is
            // inserted exactly as received.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
        } catch (e: ActivityNotFoundException) {
            // With no email app installed, the tap only logs the exception and the user sees
            // nothing.
            LogUtils.printStackTrace(e)
        }
    }
}
