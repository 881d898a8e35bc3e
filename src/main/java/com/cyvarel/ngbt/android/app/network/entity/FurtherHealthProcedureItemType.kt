/*
 * Lists three procedure item kinds; each one's JSON form is its constant name passed through
 * StringUtils.toCamelCase, not the raw name.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class FurtherHealthProcedureItemType {
    AUTOMATIC, MANUAL, CUSTOM;

    @JsonValue
    override fun toString(): String {
        return StringUtils.toCamelCase(name)
    }
}
