package com.cyvarel.ngbt.android.app.dialog

import android.view.View
import android.widget.TextView
import com.cyvarel.ngbt.android.app.R

/**
 * An information dialog: a message and one button that reports a positive click.
 */
open class StyledInfoDialog : BaseStyledDialog() {

    override val layoutId: Int
        get() = R.layout.dialog_styled_info

    override fun initViews(view: View) {
        super.initViews(view)
        // The text for confirmMessage is taken under the key CONFIRMATION_MESSAGE, so callers must
        // write it under that key.
        setTextFromBundle(CONFIRMATION_MESSAGE, view.findViewById<TextView>(R.id.confirmMessage))
    }

    companion object {
        const val CONFIRMATION_MESSAGE: String = "CONFIRMATION_MESSAGE"
    }
}
