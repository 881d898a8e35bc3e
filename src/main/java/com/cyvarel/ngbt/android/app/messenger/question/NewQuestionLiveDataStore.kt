package com.cyvarel.ngbt.android.app.messenger.question

import androidx.lifecycle.LiveData

import com.cyvarel.ngbt.android.app.utils.livedata.LceLiveDataStore

/**
 * What the new-question form observes: its model, the recipients to choose from, and one-shot
 * results of sending.
 */
interface NewQuestionLiveDataStore : LceLiveDataStore {

    val model: LiveData<NewQuestionModel>

    val recipientItems: LiveData<List<RecipientItem>>

    /**
     * This becomes true once the question is sent, and the fragment then finishes the activity.
     */
    val isQuestionSent: LiveData<Boolean>

    val isNeedToShowHealthBackPopup: LiveData<Boolean>
}
