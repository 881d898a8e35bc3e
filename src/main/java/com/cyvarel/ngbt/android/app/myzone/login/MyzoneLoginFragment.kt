/*
 * Links an account from a login and a password that are checked against validation rules, and
 * updateActionButton turns the link button on or off from the form state. A submit from the button
 * or from the keyboard's Go action runs validateForm, hides the keyboard and passes the field
 * texts to the presenter. The presenter answers through linkAccountSuccess or linkAccountFailed.
 * On success the host activity finishes with RESULT_OK after a toast; on failure only a toast is
 * shown and the form stays open.
 */
package com.cyvarel.ngbt.android.app.myzone.login

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_GO

import androidx.annotation.LayoutRes

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentMyZoneLoginBinding
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.extensions.setOnEditorActionListener
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.extensions.showLongToast
import com.cyvarel.ngbt.android.app.utils.validation.ValidationForm
import com.cyvarel.ngbt.android.app.utils.validation.ValidationFormTextWatcher
import com.cyvarel.ngbt.android.app.utils.validation.rule.EmailValidationRule
import com.cyvarel.ngbt.android.app.utils.validation.rule.NotEmptyValidationRule
import com.cyvarel.ngbt.android.app.utils.validation.rule.ValidationRule

class MyzoneLoginFragment : BaseMvpFragment<MyzoneLoginView, MyzoneLoginPresenter>(), MyzoneLoginView, ValidationForm {

    private val layoutRes: Int = R.layout.fragment_my_zone_login
    private val binding: FragmentMyZoneLoginBinding by viewBinding(FragmentMyZoneLoginBinding::bind)

    /**
     * Built lazily because the rules hold references to view-bound fields, which exist only once
     * the view has been created. The first access must therefore come after onViewCreated.
     */
    override val validationRules: List<ValidationRule> by lazy {
        listOf(
            EmailValidationRule(binding.loginField),
            NotEmptyValidationRule(binding.passwordField.editText)
        )
    }

    @LayoutRes
    override fun getLayoutRes(): Int = layoutRes

    override fun createPresenter(): MyzoneLoginPresenter {
        return VhpApplication.getAppComponents().myzoneLoginPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initClickListeners()
    }

    /**
     * Initialize views data
     */
    private fun initViews() {
        binding.loginInfoText.text =  getString(R.string.my_zone_authorize_info, getString(R.string.application_title))
        // The safe calls attach a watcher only when the field has an editText; a field without one
        // gets no watcher.
        binding.loginField.editText?.addTextChangedListener(ValidationFormTextWatcher(this))
        binding.passwordField.editText?.addTextChangedListener(ValidationFormTextWatcher(this))
    }

    private fun initClickListeners() {
        // The keyboard's Go action on the password field submits the same way the button does.
        binding.passwordField.editText?.setOnEditorActionListener(IME_ACTION_GO) { onLoginClick() }
        binding.linkAccountButton.setOnSingleClickListener { onLoginClick() }
    }

    private fun onLoginClick() {
        validateForm {
            activity?.hideKeyboard()

            // The credentials are read from the fields when the user submits, not stored earlier.
            presenter.linkAccount(
                login = binding.loginField.text,
                password = binding.passwordField.text
            )
        }
    }

    override fun updateActionButton(isFormValid: Boolean) {
        binding.linkAccountButton.isEnabled = isFormValid
    }

    override fun linkAccountSuccess() {
        activity?.showLongToast(R.string.settings_my_zone_linked_success)
        // The result is set before finish so the launching screen receives RESULT_OK. Each
        // activity call is skipped if the fragment is no longer attached.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun linkAccountFailed() {
        activity?.showLongToast(R.string.settings_my_zone_authorization_failed)
    }
}
