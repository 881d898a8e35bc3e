/*
 * Holds the mutable LiveData behind the server choice screen: the server list, plus the loading
 * state and error used by the shared loading handling. lightMessage is a SingleLiveEvent that
 * carries string resource ids for one-off toasts.
 */
package com.cyvarel.ngbt.android.app.server.change

import androidx.lifecycle.MutableLiveData
import com.cyvarel.ngbt.android.app.enums.LoadingState
import com.cyvarel.ngbt.android.app.server.model.ServerEntity
import com.cyvarel.ngbt.android.app.utils.livedata.HasLoadingStateMutableLiveData
import com.cyvarel.ngbt.android.app.utils.livedata.SingleLiveEvent

class ChangeServerMutableLiveDataStore : ChangeServerLiveDataStore, HasLoadingStateMutableLiveData {

    override val data: MutableLiveData<List<ServerEntity>> = MutableLiveData()

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    override val error: MutableLiveData<Throwable> = MutableLiveData()

    override val lightMessage: SingleLiveEvent<Int> = SingleLiveEvent()
}
