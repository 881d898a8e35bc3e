/*
 * Lists procedure edit states; only SELECTED and NOT_SELECTED report as editable.
 */
package com.cyvarel.ngbt.android.app.network.entity

enum class ProcedureEditType {

    MANDATORY,
    SELECTED,
    NOT_SELECTED,
    CUSTOM_INPUT;

    fun isEditable() = this == SELECTED || this == NOT_SELECTED
}
