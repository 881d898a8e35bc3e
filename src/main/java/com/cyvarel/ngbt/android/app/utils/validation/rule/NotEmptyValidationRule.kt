/*
 * Checks that a text field holds at least one character; when built from an
 * EditTextValidationView, it also writes the result into that view's isValidState.
 */
package com.cyvarel.ngbt.android.app.utils.validation.rule

import android.widget.EditText
import com.cyvarel.ngbt.android.app.view.validation.content.EditTextValidationView

class NotEmptyValidationRule : ValidationRule {

	private val editView: EditText?
	private var validationEditView: EditTextValidationView? = null

	constructor(editView: EditText?) {
		this.editView = editView
	}

	constructor(validationEditView: EditTextValidationView?) : this(validationEditView?.editText) {
		this.validationEditView = validationEditView
	}

	override fun validate(): Boolean {
		// A missing field or null text counts as empty, so the rule fails.
		val isEmpty = editView?.text.isNullOrEmpty()
		validationEditView?.isValidState = !isEmpty
		return !isEmpty
	}
}
