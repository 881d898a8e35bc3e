package com.cyvarel.ngbt.android.app.view.edit

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * The search field with suggestions: suggestions are offered from the first typed character (and
 * for an empty field), and the back key first closes the suggestion list before leaving.
 */
class SearchAutocompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    override fun enoughToFilter(): Boolean = true

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && isPopupShowing) {
            dismissDropDown()
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
