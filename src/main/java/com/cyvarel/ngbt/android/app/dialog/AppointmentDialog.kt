/*
 * Shows a confirmation dialog whose content comes entirely from its arguments Bundle. The nested
 * Builder writes flags into that Bundle. Once the view exists, onViewCreated reads them back to
 * set the message, title, buttons, cross button and cancel behaviour. Clicks then dismiss the
 * dialog and report to dialogListener as positive, negative or neutral (cross). A key the Builder
 * did not write reads back as false or 0, which gives the default look. Subclasses may swap the
 * layout through layoutRes, but a view id missing from it makes the matching setup step do
 * nothing.
 */
package com.cyvarel.ngbt.android.app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog.Builder.Companion.HIDE_NEGATIVE
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog.Builder.Companion.HIDE_TITLE
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog.Builder.Companion.IS_GRAVITY_LEFT
import com.cyvarel.ngbt.android.app.dialog.AppointmentDialog.Builder.Companion.IS_HEADER_CROSS_BUTTON_VISIBLE
import com.cyvarel.ngbt.android.app.dialog.base.BaseDialogBuilder
import com.cyvarel.ngbt.android.app.dialog.base.BaseDialogFragment
import com.cyvarel.ngbt.android.app.extensions.EMPTY
import com.cyvarel.ngbt.android.app.utils.StringUtils

open class AppointmentDialog : SafeDismissDialog() {

    companion object {
        const val TAG = "AppointmentDialog"
    }

    /**
     * Set only by the positive button handler, so callers can tell after dismissal whether the
     * dialog was confirmed; it stays false after the negative button, the cross button or a
     * cancel.
     */
    var isPositiveButtonClicked: Boolean = false
        private set

    /**
     * Open so subclasses can inflate another layout; onCreateView passes attachToRoot false
     * because the fragment attaches the returned view itself.
     */
    protected open val layoutRes: Int = R.layout.dialog_appointment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews looks views up through the fragment's view property, which is set only after
        // onCreateView returns, so this setup has to run here and not in onCreateView.
        initViews(arguments)
        initClicks()
    }

    override fun dismiss() {
        // Dismisses only while the fragment is added and resumed
        if (isAdded && isResumed) {
            super.dismiss()
        }
    }

    //region Initialization

    private fun initViews(arguments: Bundle?) {
        // With no arguments nothing is configured, and the layout and fragment keep their
        // defaults.
        arguments?.let {
            initConfirmMessage(it)
            initTitle(it)

            // A missing key reads as false, so the cross button stays hidden unless the Builder
            // turned it on.
            view?.findViewById<View>(R.id.crossButton)?.visibility =
                if (it.getBoolean(IS_HEADER_CROSS_BUTTON_VISIBLE)) View.VISIBLE else View.GONE
            initNegativeButton(it)

            view?.findViewById<Button>(R.id.positiveButton)?.setText(it.getInt(POSITIVE_BUTTON_NAME_RES))

        // Both flags read false when absent, so the dialog is not cancelable unless the arguments
        // enable it.
        isCancelable = it.getBoolean(IS_CANCELABLE)
        dialog?.setCanceledOnTouchOutside(it.getBoolean(IS_TOUCHABLE_OUTSIDE))
        }
    }

    private fun initConfirmMessage(bundle: Bundle) {
        // A positive resource id wins over the plain string. For example, MESSAGE_RES 0 with
        // MESSAGE "Done?" shows "Done?"; with neither set, message is null and the view is hidden.
        val message = if (bundle.getInt(MESSAGE_RES) > 0) {
            getString(bundle.getInt(MESSAGE_RES))
        } else {
            bundle.getString(MESSAGE)
        }
        val messageView = view?.findViewById<TextView>(R.id.confirmMessage) ?: return

        if (message != null) {
            // HTML conversion and start gravity are applied only when a message exists.
            val messageToSet = if (bundle.getBoolean(IS_MESSAGE_HTML)) StringUtils.fromHtml(message) else message
            messageView.text = messageToSet
            if (bundle.getBoolean(IS_GRAVITY_LEFT)) {
                messageView.gravity = Gravity.START
            }
        } else {
            messageView.visibility = View.GONE
        }
    }

    private fun initNegativeButton(bundle: Bundle) {
        val negativeButton = view?.findViewById<Button>(R.id.negativeButton) ?: return

        // When shown, the label is the resource id read from the arguments, which the Builder
        // seeds through setNegativeButtonNameRes.
        if (bundle.getBoolean(HIDE_NEGATIVE)) {
            negativeButton.visibility = View.GONE
        } else {
            negativeButton.setText(bundle.getInt(NEGATIVE_BUTTON_NAME_RES))
        }
    }

    private fun initClicks() {
        // Each handler calls the guarded dismiss before notifying the listener; when the fragment
        // is not resumed, dismiss does nothing but the listener is still called.
        view?.findViewById<Button>(R.id.negativeButton)?.setOnClickListener {
            dismiss()
            dialogListener?.onDialogNegativeClick(this)
        }

        view?.findViewById<Button>(R.id.positiveButton)?.setOnClickListener {
            dismiss()
            // Set before the listener call so onDialogPositiveClick already sees true.
            isPositiveButtonClicked = true
            dialogListener?.onDialogPositiveClick(this)
        }

        view?.findViewById<View>(R.id.crossButton)?.setOnClickListener {
            dismiss()
            dialogListener?.onDialogNeutralClick(this)
        }
    }

    private fun initTitle(bundle: Bundle) {
        // Hiding hides the whole headerLayout rather than only the title text.
        val hideTile = bundle.getBoolean(HIDE_TITLE)

        if (hideTile) {
            view?.findViewById<ViewGroup>(R.id.headerLayout)?.visibility = View.GONE
        } else {
            val titleResource = bundle.getInt(TITLE_RES)
            val titleText = bundle.getString(TITLE)
            val title = view?.findViewById<TextView>(R.id.title) ?: return

            // A resource id takes precedence over the TITLE string; with neither, the title is
            // cleared to String.EMPTY instead of keeping the layout's text.
            if (titleResource != 0) {
                title.setText(titleResource)
            } else if (titleText != null) {
                title.text = titleText
            } else {
                title.text = String.EMPTY
            }
        }
    }

    //endregion

    open class Builder : BaseDialogBuilder<Builder>() {

        /**
         * Each flag defaults to false and reaches the arguments only through
         * prepareDialogArguments.
         */
        private var hideTitle: Boolean = false
        private var hideNegative: Boolean = false
        private var isGravityLeft: Boolean = false
        private var isHeaderCrossButtonVisible: Boolean = false

        /**
         * Default labels are set at construction, so later calls to the setters replace them.
         */
        init {
            setPositiveButtonNameRes(R.string.yes)
            setNegativeButtonNameRes(R.string.no)
        }

        fun hideTitle(hideTitle: Boolean): Builder {
            this.hideTitle = hideTitle
            return this
        }

        fun hideNegative(hideNegative: Boolean): Builder {
            this.hideNegative = hideNegative
            return this
        }

        fun gravityLeft(isGravityLeft: Boolean): Builder {
            this.isGravityLeft = isGravityLeft
            return this
        }

        fun headerCrossButtonVisible(isVisible: Boolean): Builder {
            this.isHeaderCrossButtonVisible = isVisible
            return this
        }

        /**
         * Builder is open, so a subclass can override this to return a dialog subclass that reads
         * the same keys.
         */
        override fun instantiateDialog(): BaseDialogFragment {
            return AppointmentDialog()
        }

        /**
         * Adds this Builder's four flags to the Bundle from the base builder, under the keys the
         * dialog reads back in initViews.
         */
        override fun prepareDialogArguments(): Bundle {
            return super.prepareDialogArguments().apply {
                putBoolean(HIDE_TITLE, hideTitle)
                putBoolean(HIDE_NEGATIVE, hideNegative)
                putBoolean(IS_GRAVITY_LEFT, isGravityLeft)
                putBoolean(IS_HEADER_CROSS_BUTTON_VISIBLE, isHeaderCrossButtonVisible)
            }
        }

        companion object {
            const val HIDE_TITLE = "HIDE_TITLE"
            const val HIDE_NEGATIVE = "HIDE_NEGATIVE"
            const val IS_GRAVITY_LEFT = "IS_GRAVITY_LEFT"
            const val IS_HEADER_CROSS_BUTTON_VISIBLE = "IS_HEADER_CROSS_BUTTON_VISIBLE"
        }
    }
}
