/*
 * Supplies the fixed entries of the checklist info screen as resource ids only, a drawable, a
 * title string and a description string each, so no Context is needed here.
 */
package com.cyvarel.ngbt.android.app.procedure.mapper

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.procedure.info.model.ProgressToProcedureInfoItem
import javax.inject.Inject

/**
 * The explanations of the checklist screen, one per kind of mark it uses.
 */
class ProgressToProcedureItemsFactory @Inject constructor() {

    /**
     * A getter, so each read builds a new list of four entries in a fixed order (progress,
     * appointments, add, remove); two reads do not return the same instance.
     */
    val progressToProcedureInfoItems: List<ProgressToProcedureInfoItem>
        get() = listOf(
            ProgressToProcedureInfoItem(
                R.drawable.ic_program_round_check_mark_checked,
                R.string.progress_to_procedure_info_progress_title,
                R.string.progress_to_procedure_info_progress_description
            ),
            ProgressToProcedureInfoItem(
                R.drawable.ic_program_appt_round_checked,
                R.string.progress_to_procedure_info_appointments_title,
                R.string.progress_to_procedure_info_appointments_description
            ),
            ProgressToProcedureInfoItem(
                R.drawable.ic_edit_program_add,
                R.string.progress_to_procedure_info_add_title,
                R.string.progress_to_procedure_info_add_description
            ),
            ProgressToProcedureInfoItem(
                R.drawable.ic_edit_program_remove,
                R.string.progress_to_procedure_info_remove_title,
                R.string.progress_to_procedure_info_remove_description
            )
        )
}
