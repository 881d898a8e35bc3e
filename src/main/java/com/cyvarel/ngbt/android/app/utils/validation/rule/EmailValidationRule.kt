package com.cyvarel.ngbt.android.app.utils.validation.rule

import com.cyvarel.ngbt.android.app.utils.validation.Validator
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView

/**
 * The field must hold an email address; an empty field shows the "required" error.
 */
class EmailValidationRule(private val validationEditView: EditTextValidationView?) : ValidationRule {

    /**
     * A missing view counts as invalid, so a form without the field cannot pass.
     */
    override fun validate(): Boolean = validationEditView?.validate(Validator.EMAIL) ?: false
}
