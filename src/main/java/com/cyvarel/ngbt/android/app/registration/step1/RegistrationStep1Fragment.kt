/*
 * Collects the new password twice and submits it, together with the invitation's security code, to
 * RegistrationStep1Presenter. On success it swaps itself for step 2. Each password field gets a
 * ValidationFormTextWatcher bound to this form, and updateActionButton turns the form's validity
 * into Next's enabled state. Next runs validateForm; only when that passes does it hide the
 * keyboard, clear the old error and call the presenter. Failures come back through showError.
 */
package com.cyvarel.ngbt.android.app.registration.step1

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentRegistrationStep1Binding
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.extensions.makeGone
import com.cyvarel.ngbt.android.app.extensions.makeVisible
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.navigation.Navigator
import com.cyvarel.ngbt.android.app.password.NewPasswordValidationRule
import com.cyvarel.ngbt.android.app.registration.RegistrationActivity
import com.cyvarel.ngbt.android.app.registration.step2.RegistrationStep2Fragment
import com.cyvarel.ngbt.android.app.utils.FragmentUtils
import com.cyvarel.ngbt.android.app.utils.validation.ValidationForm
import com.cyvarel.ngbt.android.app.utils.validation.ValidationFormTextWatcher
import com.cyvarel.ngbt.android.app.utils.validation.rule.ValidationRule
import javax.inject.Inject

/**
 * First registration step: the password of the new account, typed twice.
 */
class RegistrationStep1Fragment : BaseMvpFragment<RegistrationStep1View, RegistrationStep1Presenter>(),
    RegistrationStep1View, ValidationForm {

    @Inject
    lateinit var navigator: Navigator

    private val binding by viewBinding(FragmentRegistrationStep1Binding::bind)

    /**
     * Lazy, because binding can only be read once the view exists; both password fields go to one
     * rule.
     */
    override val validationRules: List<ValidationRule> by lazy {
        listOf(NewPasswordValidationRule(binding.newPassword, binding.confirmPassword))
    }

    override fun getLayoutRes(): Int = R.layout.fragment_registration_step_1

    override fun injectDependencies() {
        VhpApplication.appComponents.inject(this)
    }

    /**
     * The presenter comes from the app component, not from field injection.
     */
    override fun createPresenter(): RegistrationStep1Presenter =
        VhpApplication.getAppComponents().registrationStep1Presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error line starts hidden; in this fragment only showError makes it visible.
        binding.errorView.makeGone()
        binding.newPassword.addTextChangedListener(ValidationFormTextWatcher(this))
        binding.confirmPassword.addTextChangedListener(ValidationFormTextWatcher(this))
        binding.nextButton.setOnSingleClickListener {
            validateForm {
                activity?.hideKeyboard()
                binding.errorView.makeGone()
                // The security code is read from this fragment's arguments under the same key that
                // RegistrationActivity.getIntent uses; orEmpty turns a missing value into an empty
                // string instead of null.
                presenter.submit(
                    FragmentUtils.getStringArg(this, RegistrationActivity.SECURITY_CODE_EXTRA_KEY).orEmpty(),
                    binding.newPassword.text
                )
            }
        }
    }

    override fun updateActionButton(isFormValid: Boolean) {
        binding.nextButton.isEnabled = isFormValid
    }

    /**
     * Does nothing if the host is not a BaseActivity.
     */
    override fun onStepOneCompleted() {
        (activity as? BaseActivity)?.replaceFragment(RegistrationStep2Fragment(), false)
    }

    override fun showError(message: String?) {
        // A null message, such as one from a throwable that has none, falls back to the common
        // server error text.
        binding.errorView.text = message ?: getString(R.string.server_error_common)
        binding.errorView.makeVisible()
    }
}
