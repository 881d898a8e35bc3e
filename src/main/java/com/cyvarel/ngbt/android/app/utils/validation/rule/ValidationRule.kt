package com.cyvarel.ngbt.android.app.utils.validation.rule

/**
 * One check of a form field; validate() also shows the field's error state.
 */
interface ValidationRule {
    /**
     * true when the field passes. The call also changes the view's error state.
     */
    fun validate(): Boolean
}
