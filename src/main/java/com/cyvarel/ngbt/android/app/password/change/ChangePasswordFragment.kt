/*
 * Screen for changing the password. Three fields are checked by two validation rules, the save
 * button follows their result, and a tap sends the old and new passwords to the presenter. The
 * presenter answers through onPasswordChanged, which closes the hosting activity, or through
 * showError, which fills the inline error text.
 */
package com.cyvarel.ngbt.android.app.password.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentChangePasswordBinding
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.extensions.makeGone
import com.cyvarel.ngbt.android.app.extensions.makeVisible
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.setToolbarTitle
import com.cyvarel.ngbt.android.app.extensions.showShortToast
import com.cyvarel.ngbt.android.app.password.NewPasswordValidationRule
import com.cyvarel.ngbt.android.app.utils.IntentUtil
import com.cyvarel.ngbt.android.app.utils.validation.ValidationForm
import com.cyvarel.ngbt.android.app.utils.validation.ValidationFormTextWatcher
import com.cyvarel.ngbt.android.app.utils.validation.Validator
import com.cyvarel.ngbt.android.app.utils.validation.rule.ValidationRule

/**
 * The current password and the new one, typed twice; reached from the account screen.
 */
class ChangePasswordFragment : BaseMvpFragment<ChangePasswordView, ChangePasswordPresenter>(), ChangePasswordView,
    ValidationForm {

    private val binding by viewBinding(FragmentChangePasswordBinding::bind)

    /**
     * Lazy because the rules hold views from binding, which exist only once the view is created.
     * The first rule checks the current password alone, and the second checks the new pair.
     */
    override val validationRules: List<ValidationRule> by lazy {
        listOf(
            object : ValidationRule {
                override fun validate(): Boolean = binding.oldPassword.validate(Validator.OLD_PASSWORD)
            },
            NewPasswordValidationRule(binding.newPassword, binding.confirmPassword)
        )
    }

    override fun getLayoutRes(): Int = R.layout.fragment_change_password

    override fun createPresenter(): ChangePasswordPresenter = VhpApplication.getAppComponents().presenterChangePassword()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setToolbarTitle(getString(R.string.change_password_title))
        binding.errorView.makeGone()
        // Every field's watcher is given this whole form rather than its own field, since the
        // confirmation rule depends on two fields.
        listOf(binding.oldPassword, binding.newPassword, binding.confirmPassword).forEach {
            it.addTextChangedListener(ValidationFormTextWatcher(this))
        }
        binding.saveButton.setOnSingleClickListener {
            validateForm {
                activity?.hideKeyboard()
                // Hides an error left from an earlier attempt before the new request starts.
                binding.errorView.makeGone()
                // Both passwords are sent untrimmed, so leading or trailing spaces count.
                presenter.changePassword(binding.oldPassword.text, binding.newPassword.text)
            }
        }
    }

    override fun updateActionButton(isFormValid: Boolean) {
        binding.saveButton.isEnabled = isFormValid
    }

    override fun onPasswordChanged() {
        context?.showShortToast(R.string.change_password_success)
        // getIntent starts a BaseActivity for this fragment, so finishing the activity closes the
        // whole screen.
        activity?.finish()
    }

    override fun showError(message: String?) {
        // A throwable without a message falls back to the common server error text.
        binding.errorView.text = message ?: getString(R.string.server_error_common)
        binding.errorView.makeVisible()
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent =
            IntentUtil.getIntent(context, BaseActivity::class.java, ChangePasswordFragment::class.java)
    }
}
