/*
 * Lambda-based helpers for EditText and TextView: a TextWatcher built from optional callbacks, an
 * editor-action handler for a single action code, moving the cursor to the end, and detecting
 * ellipsized text.
 */
package com.cyvarel.ngbt.android.app.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

fun EditText.addTextChangedListener(
    beforeTextChangedEvent: ((text: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null,
    onTextChangedEvent: ((text: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null,
    afterTextChangedEvent: ((editable: Editable?) -> Unit)? = null
) {
    // Each call attaches a new watcher and leaves earlier ones in place. Any callback left out is
    // simply skipped.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChangedEvent?.invoke(editable)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChangedEvent?.invoke(text, start, count, after)
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChangedEvent?.invoke(text, start, before, count)
        }
    })
}

fun EditText.setOnEditorActionListener(actionCode: Int, actionBlock: (TextView) -> Unit) {
    // Returns true only for the matching action, which marks it handled. Any other action returns
    // false and gets the default handling.
    setOnEditorActionListener { view, actionId, _ ->
        if (actionId == actionCode) {
            actionBlock(view)
            true
        } else {
            false
        }
    }
}

fun EditText.moveEditorToEnd() {
    // Putting the cursor after the last character also collapses any selection.
    setSelection(text.length)
}

fun TextView.isTextEllipsized(): Boolean {
    // The layout is null before the first layout pass, so the result is false until the view has
    // been measured.
    val count = layout?.lineCount ?: 0

    for (i in 0 .. count) {
        if ((layout?.getEllipsisCount(i) ?: 0) > 0) {
            return true
        }
    }

    return false
}
