/*
 * Checks a new password and its confirmation together, marks an error on each failing field, and
 * passes only when both checks hold.
 */
package com.cyvarel.ngbt.android.app.password

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.validation.Validator
import com.cyvarel.ngbt.android.app.utils.validation.rule.ValidationRule
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView

/**
 * A new password must be strong enough and typed the same way twice.
 */
class NewPasswordValidationRule(
    private val newPassword: EditTextValidationView,
    private val confirmPassword: EditTextValidationView
) : ValidationRule {

    override fun validate(): Boolean {
        val isPasswordValid = newPassword.validate(Validator.PASSWORD)
        if (!isPasswordValid) {
            newPassword.showCustomError(newPassword.context.getString(R.string.input_valid_password))
        }
        // The confirmation must pass the OLD_PASSWORD validator and also match the new password's
        // text exactly.
        val isConfirmed = confirmPassword.validate(Validator.OLD_PASSWORD) && confirmPassword.text == newPassword.text
        // An empty confirmation gets no mismatch message, but the rule still fails.
        if (!isConfirmed && confirmPassword.text.isNotEmpty()) {
            confirmPassword.showCustomError(confirmPassword.context.getString(R.string.passwords_do_not_match))
        }
        return isPasswordValid && isConfirmed
    }
}
