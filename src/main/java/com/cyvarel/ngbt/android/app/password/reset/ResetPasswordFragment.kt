/*
 * Takes the security code and a new password typed twice, then sends them to the presenter
 * together with the email this fragment was created with. Two rules, a non-empty code and the
 * new-password pair, gate the save button. On success the form is replaced by a single success
 * message; on failure the inline error text shows.
 */
package com.cyvarel.ngbt.android.app.password.reset

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.children
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentResetPasswordBinding
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.extensions.makeGone
import com.cyvarel.ngbt.android.app.extensions.makeVisible
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.password.NewPasswordValidationRule
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.validation.ValidationForm
import com.cyvarel.ngbt.android.app.utils.validation.ValidationFormTextWatcher
import com.cyvarel.ngbt.android.app.utils.validation.rule.NotEmptyValidationRule
import com.cyvarel.ngbt.android.app.utils.validation.rule.ValidationRule

/**
 * The security code from the email and the new password, typed twice. Shown after the forgot
 * password screen sent the code; on success the user goes back to login.
 */
class ResetPasswordFragment : BaseMvpFragment<ResetPasswordView, ResetPasswordPresenter>(), ResetPasswordView,
    ValidationForm {

    private val binding by viewBinding(FragmentResetPasswordBinding::bind)

    /**
     * Lazy since both rules hold views from binding, which are available only after the view
     * exists.
     */
    override val validationRules: List<ValidationRule> by lazy {
        listOf(
            NotEmptyValidationRule(binding.securityCode),
            NewPasswordValidationRule(binding.newPassword, binding.confirmPassword)
        )
    }

    override fun getLayoutRes(): Int = R.layout.fragment_reset_password

    override fun createPresenter(): ResetPasswordPresenter = VhpApplication.getAppComponents().presenterResetPassword()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorView.makeGone()
        // Both messages start hidden; only onPasswordUpdated shows the success text.
        binding.successView.makeGone()
        listOf(binding.securityCode, binding.newPassword, binding.confirmPassword).forEach {
            it.addTextChangedListener(ValidationFormTextWatcher(this))
        }
        binding.saveButton.setOnSingleClickListener {
            validateForm {
                activity?.hideKeyboard()
                binding.errorView.makeGone()
                // The email is read from the arguments newInstance set, the code is trimmed, and
                // the password is sent as typed.
                presenter.updatePassword(
                    FragmentUtils.getStringArg(this, EMAIL_EXTRA_KEY),
                    binding.securityCode.trimmedText,
                    binding.newPassword.text
                )
            }
        }
    }

    override fun updateActionButton(isFormValid: Boolean) {
        binding.saveButton.isEnabled = isFormValid
    }

    override fun onPasswordUpdated() {
        // Every direct child of the root except the success view is hidden, including the error
        // text, so nothing is left to submit again.
        binding.root.children.filter { it != binding.successView }.forEach { it.makeGone() } // the fields with their labels, Save
        binding.successView.setText(R.string.reset_password_success)
        binding.successView.makeVisible()
    }

    override fun showError(message: String?) {
        binding.errorView.text = message ?: getString(R.string.server_error_common)
        binding.errorView.makeVisible()
    }

    companion object {
        /**
         * Private, so newInstance is the only shown way to put the email into the arguments.
         */
        private const val EMAIL_EXTRA_KEY = "EMAIL_EXTRA_KEY"

        @JvmStatic
        fun newInstance(email: String) = ResetPasswordFragment().apply {
            // Arguments survive fragment recreation, so the email is still there after the system
            // rebuilds the screen.
            arguments = bundleOf(EMAIL_EXTRA_KEY to email)
        }
    }
}
