/*
 * Runs step 2 of the wizard as a validated form. First name, last name and email must pass their
 * rules for validateForm to send submit, while the caregiver name has no rule. On a fresh start,
 * the presenter's loadData fills the fields through showUserDetails. Success swaps in the
 * registration version of the terms screen, failures appear in the error line, and
 * closeRegistration hands control back to the activity.
 */
package com.cyvarel.ngbt.android.app.registration.step2

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.app.VhpApplication
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.base.BaseMvpFragment
import com.cyvarel.ngbt.android.app.databinding.FragmentRegistrationStep2Binding
import com.cyvarel.ngbt.android.app.extensions.hideKeyboard
import com.cyvarel.ngbt.android.app.extensions.makeGone
import com.cyvarel.ngbt.android.app.extensions.makeVisible
import com.cyvarel.ngbt.android.app.extensions.setOnSingleClickListener
import com.cyvarel.ngbt.android.app.network.entity.registration.RegistrationStepTwoEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepTwoRequest
import com.cyvarel.ngbt.android.app.registration.RegistrationActivity
import com.cyvarel.ngbt.android.app.terms.TermsAndConditionsFragment
import com.cyvarel.ngbt.android.app.utils.DialogUtils
import com.cyvarel.ngbt.android.app.utils.validation.ValidationForm
import com.cyvarel.ngbt.android.app.utils.validation.ValidationFormTextWatcher
import com.cyvarel.ngbt.android.app.utils.validation.rule.EmailValidationRule
import com.cyvarel.ngbt.android.app.utils.validation.rule.NotEmptyValidationRule
import com.cyvarel.ngbt.android.app.utils.validation.rule.ValidationRule

/**
 * Second registration step: name, email and an optional caregiver. Next leads to the terms.
 */
class RegistrationStep2Fragment : BaseMvpFragment<RegistrationStep2View, RegistrationStep2Presenter>(),
    RegistrationStep2View, ValidationForm {

    private val binding by viewBinding(FragmentRegistrationStep2Binding::bind)

    /**
     * Lazy, so the rules are built on first use, after the view and its binding exist;
     * caregiverName has no rule.
     */
    override val validationRules: List<ValidationRule> by lazy {
        listOf(
            NotEmptyValidationRule(binding.firstName),
            NotEmptyValidationRule(binding.lastName),
            EmailValidationRule(binding.email)
        )
    }

    override fun getLayoutRes(): Int = R.layout.fragment_registration_step_2

    override fun createPresenter(): RegistrationStep2Presenter =
        VhpApplication.getAppComponents().registrationStep2Presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorView.makeGone()
        // Only the three validated fields get a watcher, so edits to the caregiver name do not
        // re-run the form's check.
        listOf(binding.firstName, binding.lastName, binding.email).forEach {
            it.addTextChangedListener(ValidationFormTextWatcher(this))
        }
        binding.nextButton.setOnSingleClickListener {
            validateForm {
                activity?.hideKeyboard()
                binding.errorView.makeGone()
                // firstName, lastName and email use trimmedText, while the caregiver name is
                // trimmed by hand, so a null text gives null rather than an empty string.
                presenter.submit(
                    RegistrationStepTwoRequest(
                        binding.firstName.trimmedText,
                        binding.lastName.trimmedText,
                        binding.email.trimmedText,
                        binding.caregiverName.text?.toString()?.trim()
                    )
                )
            }
        }
        // Only a fresh view loads the user's details; after a state restore no request is made and
        // the fields are not overwritten.
        if (savedInstanceState == null) {
            presenter.loadData()
        }
    }

    /**
     * The account exists from step 1 on, so leaving asks to sign out.
     */
    override fun isBackPressedIntercepted(): Boolean {
        // Returning true makes RegistrationActivity.onBackPressed return early, so registration is
        // not closed until the dialog acts.
        DialogUtils.showLogoutDialog(childFragmentManager, presenter)
        return true
    }

    override fun updateActionButton(isFormValid: Boolean) {
        binding.nextButton.isEnabled = isFormValid
    }

    override fun showUserDetails(entity: RegistrationStepTwoEntity) {
        binding.firstName.setText(entity.firstName)
        binding.lastName.setText(entity.lastName)
        binding.email.setText(entity.email)
        binding.caregiverName.setText(entity.caregiverName)
    }

    override fun onStepTwoCompleted() {
        (activity as? BaseActivity)?.replaceFragment(TermsAndConditionsFragment.newRegistrationInstance(), false)
    }

    override fun showError(message: String?) {
        binding.errorView.text = message ?: getString(R.string.server_error_common)
        binding.errorView.makeVisible()
    }

    /**
     * Does nothing if the host is not a RegistrationActivity; otherwise the in-registration flag
     * is cleared and login opens.
     */
    override fun closeRegistration() {
        (activity as? RegistrationActivity)?.closeRegistration()
    }
}
