/*
 * Shows a fixed informational dialog using the appointment layout. Title and button text come from
 * resource ids passed to getInstance. The message is a string resource with two clickable,
 * underlined ranges. Each link calls the ChaiseWeeklyDialogClickListener set through setListener
 * and then dismisses, while the positive button only dismisses. The layout's cross and negative
 * buttons are hidden, and onResume widens the window to full width each time the dialog resumes.
 */
package com.cyvarel.ngbt.android.app.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.dialog.base.ChaiseWeeklyDialogClickListener
import com.cyvarel.ngbt.android.app.extensions.EMPTY

class ChaiseWeeklyDialog : BaseStyledDialog() {

    /**
     * Stays null until setListener is called, and it is not stored in the arguments; a fragment
     * the system recreates has no listener, so link taps only dismiss.
     */
    private var listener: ChaiseWeeklyDialogClickListener? = null

    override val layoutId: Int
        get() = R.layout.dialog_appointment

    override fun onResume() {
        super.onResume()
        // Sized in onResume because the dialog window exists by then; MATCH_PARENT overrides the
        // width the dialog theme would give.
        dialog?.window?.apply {
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message lookup goes through the view property, so it runs here after onCreateView
        // has returned, unlike the title and button text applied inside the base onCreateView.
        initConfirmMessage()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        view.findViewById<View>(R.id.crossButton)!!.visibility = View.GONE
        view.findViewById<View>(R.id.negativeButton)!!.visibility = View.GONE
        // positiveButton is assigned by super.initViews, so this line must follow that call.
        positiveButton?.isAllCaps = true
    }

    override fun onPositiveButtonClick(button: Button) {
        // Dismisses only while the fragment is added and resumed, and does not notify any
        // listener.
        if (isAdded && isResumed) {
            dismiss()
        }
    }

    private fun initConfirmMessage() {
        // Falls back to an empty string when the fragment has no context.
        val message = context?.getString(R.string.chaise_weekly_dialog_text) ?: String.EMPTY

        view?.findViewById<TextView>(R.id.confirmMessage)?.run {
            text = getSpannableString(message)
            // LinkMovementMethod is what lets the ClickableSpans receive taps in a TextView.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun getSpannableString(message: String): SpannableString {
        val builder = SpannableString(message)

        // Each link notifies the listener first and then dismisses, so the listener runs while the
        // dialog is still showing.
        val availableEventsSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                listener?.onAvailableEventsClick()
                dismiss()
            }
        }
        val onlineStoreSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                listener?.onOnlineStoreClick()
                dismiss()
            }
        }

        // Each range gets a ClickableSpan and a separate UnderlineSpan; SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge outside the link.
        builder.setSpan(
            availableEventsSpan,
            SPAN_1_START,
            SPAN_1_END,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            UnderlineSpan(),
            SPAN_1_START,
            SPAN_1_END,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(
            onlineStoreSpan,
            SPAN_2_START,
            SPAN_2_END,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            UnderlineSpan(),
            SPAN_2_START,
            SPAN_2_END,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    fun setListener(listener: ChaiseWeeklyDialogClickListener) {
        this.listener = listener
    }

    companion object {
        // Character ranges of the two links inside chaise_weekly_dialog_text
        private const val SPAN_1_START = 97
        private const val SPAN_1_END = 114
        private const val SPAN_2_START = 145
        private const val SPAN_2_END = 152

        @JvmStatic
        fun getInstance(titleId: Int, buttonTextId: Int): ChaiseWeeklyDialog {
            val dialogFragment = ChaiseWeeklyDialog()
            val args = bundleOf(
                TITLE_RES to titleId,
                POSITIVE_BUTTON_TEXT_RES to buttonTextId
            )
            dialogFragment.arguments = args

            return dialogFragment
        }
    }
}
