package com.cyvarel.ngbt.android.app.dialog.base

import androidx.fragment.app.DialogFragment

/**
 * Closes the dialog on any button; override a click to add an action (call super to keep the
 * closing).
 */
open class SimpleDialogListener : BaseDialogFragment.BaseDialogListener {

    /**
     * dismiss is the dialog's own override, so a SafeDismissDialog also closes without throwing
     * after state is saved.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onDialogNeutralClick(dialog: DialogFragment) {
        dialog.dismiss()
    }
}
