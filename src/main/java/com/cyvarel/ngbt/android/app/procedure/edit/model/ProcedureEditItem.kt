/*
 * Holds one editable procedure entry: a fixed id, a changeable name and type, and a custom flag.
 */
package com.cyvarel.ngbt.android.app.procedure.edit.model

import com.cyvarel.ngbt.android.app.network.entity.ProcedureEditType

data class ProcedureEditItem(
    val itemId: Int,
    var name: String?,
    var type: ProcedureEditType = ProcedureEditType.NOT_SELECTED,
    val isCustom: Boolean = false
)
