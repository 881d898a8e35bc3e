/*
 * Implementers supply rules and a button update. validateForm runs every rule, reports the
 * combined result to updateActionButton, and then calls the optional success block only if all
 * rules passed.
 */
package com.cyvarel.ngbt.android.app.utils.validation

import com.cyvarel.ngbt.android.app.utils.validation.rule.ValidationRule

interface ValidationForm {
    val validationRules: List<ValidationRule>
    fun updateActionButton(isFormValid: Boolean)
    fun validateForm(successBlock: (() -> Unit)? = null) {
        // Every rule is validated, even after one has failed
        val formIsValid = validationRules.fold(initial = true) { result, rule ->
            rule.validate() && result
        }
        updateActionButton(formIsValid)
        if (formIsValid) {
            successBlock?.invoke()
        }
    }
}
