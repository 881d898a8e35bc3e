package com.cyvarel.ngbt.android.app.dialog

import com.cyvarel.ngbt.android.app.dialog.base.BaseDialogFragment

/**
 * A dialog that can be dismissed at any time: after the host saved its state the dismissal is
 * done allowing state loss, and a dialog that is not shown is left alone, instead of throwing.
 */
open class SafeDismissDialog : BaseDialogFragment() {

    override fun dismiss() {
        // Not added means there is nothing to dismiss. After state is saved, a plain dismiss would
        // throw, so state loss is allowed.
        when {
            !isAdded -> Unit
            isStateSaved -> dismissAllowingStateLoss()
            else -> super.dismiss()
        }
    }
}
