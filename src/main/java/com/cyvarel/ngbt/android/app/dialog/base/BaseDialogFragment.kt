package com.cyvarel.ngbt.android.app.dialog.base

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs: it holds the click and dismiss listeners (set on the instance, not
 * saved with the arguments) and closes itself when the app is sent to the background if the
 * builder asked for it (CLOSABLE_AFTER_COLLAPSE), so a dialog is never restored without its
 * listener.
 */
open class BaseDialogFragment : DialogFragment() {

    interface BaseDialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)

        fun onDialogNegativeClick(dialog: DialogFragment)

        fun onDialogNeutralClick(dialog: DialogFragment)
    }

    /**
     * Not kept in the arguments, so a dialog restored by the system has no listener until one is
     * set again.
     */
    var dialogListener: BaseDialogListener? = null

    var dismissListener: DialogInterface.OnDismissListener? = null

    var isClosableAfterCollapse: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The current value is passed as the default, so a missing key keeps false.
            isClosableAfterCollapse = it.getBoolean(CLOSABLE_AFTER_COLLAPSE, isClosableAfterCollapse)
        }
    }

    override fun onStop() {
        super.onStop()
        // A configuration change also stops the fragment; only a real trip to the background
        // closes the dialog.
        if (isClosableAfterCollapse && activity?.isChangingConfigurations != true) {
            // The host's state may already be saved by onStop, so a plain dismiss could throw
            // here.
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the framework's own handling, whether the dialog was dismissed or
        // cancelled.
        dismissListener?.onDismiss(dialog)
    }

    /**
     * The argument keys the builders write, for the dialogs that read them.
     */
    companion object {
        /**
         * Same values as the BaseDialogBuilder keys, so dialogs read exactly the keys the builders
         * write.
         */
        const val TITLE_RES = BaseDialogBuilder.TITLE_RES
        const val TITLE = BaseDialogBuilder.TITLE
        const val MESSAGE_RES = BaseDialogBuilder.MESSAGE_RES
        const val MESSAGE = BaseDialogBuilder.MESSAGE
        const val IS_MESSAGE_HTML = BaseDialogBuilder.IS_MESSAGE_HTML
        const val POSITIVE_BUTTON_NAME_RES = BaseDialogBuilder.POSITIVE_BUTTON_NAME_RES
        const val NEGATIVE_BUTTON_NAME_RES = BaseDialogBuilder.NEGATIVE_BUTTON_NAME_RES
        const val IS_TOUCHABLE_OUTSIDE = BaseDialogBuilder.IS_TOUCHABLE_OUTSIDE
        const val IS_CANCELABLE = BaseDialogBuilder.IS_CANCELABLE
        const val CLOSABLE_AFTER_COLLAPSE = BaseDialogBuilder.CLOSABLE_AFTER_COLLAPSE
    }
}
