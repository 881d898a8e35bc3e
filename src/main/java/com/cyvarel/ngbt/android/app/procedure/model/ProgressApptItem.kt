package com.cyvarel.ngbt.android.app.procedure.model

/**
 * Model of an appointment's status in the ProgressToProcedure section.
 */
data class ProgressApptItem(val number: Int, val isScheduled: Boolean, val isCompleted: Boolean)
