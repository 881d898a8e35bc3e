package com.cyvarel.ngbt.android.app.utils.validation

import android.text.Editable
import com.cyvarel.ngbt.android.app.utils.SimpleTextWatcher

/**
 * Revalidates the whole form after each edit of a field, so its action button follows the input.
 */
class ValidationFormTextWatcher(private val validationForm: ValidationForm) : SimpleTextWatcher() {

    /**
     * Runs after every edit of any watched field, so the whole form is validated once per
     * keystroke.
     */
    override fun afterTextChanged(s: Editable?) {
        validationForm.validateForm()
    }
}
