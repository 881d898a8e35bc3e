package com.cyvarel.ngbt.android.app.healthbackground.model

import com.cyvarel.ngbt.android.app.view.spinner.SpinnerItem

/**
 * One option of a dropdown answer; the spinner shows its name.
 */
data class AnswerOptionItem(val id: Int, val sortIndex: Int, val name: String) : SpinnerItem<String> {

    /**
     * The spinner keys options by their id as text, e.g. 7 becomes "7".
     */
    override fun getItemId(): String = id.toString()

    override fun getEntity(): String = name
}
