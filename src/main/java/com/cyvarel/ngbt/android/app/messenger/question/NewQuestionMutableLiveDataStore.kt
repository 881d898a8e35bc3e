/*
 * Holds the new question screen's state as LiveData streams that a writer fills and the view
 * observes. The model comes in from the caller as read-only LiveData. Every other stream is
 * created empty here and has no value until something posts one.
 */
package com.cyvarel.ngbt.android.app.messenger.question

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.utils.livedata.HasLoadingStateMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.HasProgressMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.SingleLiveEvent

class NewQuestionMutableLiveDataStore(
    override val model: LiveData<NewQuestionModel>
) : NewQuestionLiveDataStore,
    HasLoadingStateMutableLiveData,
    HasProgressMutableLiveData {

    override val recipientItems: MutableLiveData<List<RecipientItem>> = MutableLiveData()
    /**
     * SingleLiveEvent treats the sent and popup signals as one-shot events, so they are not
     * replayed to observers that subscribe again.
     */
    override val isQuestionSent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    override val isNeedToShowHealthBackPopup: SingleLiveEvent<Boolean> = SingleLiveEvent()
    override val progress: MutableLiveData<Boolean> = MutableLiveData()
    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    /**
     * Keeps the last failure until another value overwrites it.
     */
    override val error: MutableLiveData<Throwable> = MutableLiveData()
}
