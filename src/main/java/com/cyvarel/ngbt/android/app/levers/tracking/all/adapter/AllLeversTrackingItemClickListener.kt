package com.cyvarel.ngbt.android.app.levers.tracking.all.adapter

import com.cyvarel.ngbt.android.app.network.entity.levers.LeverQuestionEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType

/**
 * Hears a change of the answers to one question of a lever.
 */
interface AllLeversTrackingItemClickListener {
    /**
     * leverType names the row's lever; question is handed on as it stands after the change.
     */
    fun onQuestionAnswersClicked(leverType: LeverType, question: LeverQuestionEntity)
}
