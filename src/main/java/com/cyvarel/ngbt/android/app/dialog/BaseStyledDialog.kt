/*
 * Base for dialogs with a title and a positive button whose text comes from the arguments Bundle.
 * onCreateView inflates the subclass's layoutId and lets initViews find the views and wire the
 * click. It then applies the text keys. Subclasses hook in by overriding initViews, calling super
 * so titleText and positiveButton are set, and onPositiveButtonClick, whose default only notifies
 * dialogListener and does not dismiss.
 */
package com.cyvarel.ngbt.android.app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.cyvarel.ngbt.android.app.R

abstract class BaseStyledDialog : SafeDismissDialog() {

    protected abstract val layoutId: Int

    var titleText: TextView? = null
    var positiveButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container, false)

        initViews(view)

        // Plain text is applied first and the resource id second, so when both keys are present
        // the resource text is shown; an empty string or id 0 leaves the layout's own text.
        setTextFromBundle(TITLE, titleText)
        setTextResFromBundle(TITLE_RES, titleText)
        setTextFromBundle(POSITIVE_BUTTON_TEXT, positiveButton)
        setTextResFromBundle(POSITIVE_BUTTON_TEXT_RES, positiveButton)

        return view
    }

    protected open fun initViews(view: View) {
        titleText = view.findViewById(R.id.title)
        positiveButton = view.findViewById(R.id.positiveButton)
        // The cast holds because the listener is attached to the Button found just above.
        positiveButton?.setOnClickListener { onPositiveButtonClick(it as Button) }
    }

    protected open fun onPositiveButtonClick(button: Button) {
        dialogListener?.onDialogPositiveClick(this)
    }

    protected open fun setTextFromBundle(key: String, view: TextView?) {
        arguments?.let {
            val text = it.getString(key)
            if (!text.isNullOrEmpty() && view != null) {
                view.text = text
            }
        }
    }

    private fun setTextResFromBundle(key: String, view: TextView?) {
        arguments?.let {
            // Default 0 marks an absent key, since 0 is never a valid resource id.
            val textRes = it.getInt(key, 0)
            if (textRes != 0 && view != null) {
                view.setText(textRes)
            }
        }
    }

    companion object {
        const val TAG: String = "STYLED_INFO_DIALOG"
        const val TITLE: String = "TITLE"
        const val TITLE_RES: String = "TITLE_RES"
        const val POSITIVE_BUTTON_TEXT: String = "POSITIVE_BUTTON_TEXT"
        const val POSITIVE_BUTTON_TEXT_RES: String = "POSITIVE_BUTTON_TEXT_RES"
    }
}
