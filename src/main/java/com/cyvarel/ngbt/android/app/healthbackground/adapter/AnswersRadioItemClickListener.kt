package com.cyvarel.ngbt.android.app.healthbackground.adapter

import com.cyvarel.ngbt.android.app.healthbackground.model.AnswerItemViewModel

/**
 * Hears the choice of a radio option, so the other options of its answer can be unchecked.
 */
interface AnswersRadioItemClickListener {
    /**
     * Called with the option just chosen, not with the ones to uncheck.
     */
    fun onRadioItemClick(item: AnswerItemViewModel)
}
