/*
 * Lists the states of a procedure date. It says which states allow editing, and Jackson sends each
 * constant as its name converted by StringUtils.toCamelCase.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class DateOfProcedureStatesType {
    UNDEFINED,
    NO_DATE,
    EDITING_ONLY_ONCE_PATIENT,
    EDITING_ADMINISTRATOR_WITH_PATIENT,
    EDITING_ADMINISTRATOR_WITHOUT_PATIENT;

    /**
     * Only NO_DATE and EDITING_ONLY_ONCE_PATIENT count as editable; UNDEFINED and both
     * administrator states do not.
     */
    fun isEditable(): Boolean =
       when (this) {
           NO_DATE,
           EDITING_ONLY_ONCE_PATIENT -> true
           else -> false
       }

    /**
     * The same string is used for JSON and for toString, so both change together.
     */
    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }
}
