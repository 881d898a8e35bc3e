package com.cyvarel.ngbt.android.app.base

import androidx.lifecycle.ViewModel
import com.cyvarel.ngbt.android.app.utils.livedata.LiveDataStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * ViewModel that publishes its state through a [LiveDataStore] and owns the subscriptions of its
 * requests.
 *
 * @param S the read-only store the view observes; subclasses keep the writable store in
 * [_liveDataStore].
 */
abstract class BaseViewModel<S : LiveDataStore> : ViewModel() {

    private val disposables = CompositeDisposable()

    @Suppress("PropertyName")
    protected abstract val _liveDataStore: S

    /**
     * The same object as _liveDataStore, typed as the read-only store.
     */
    val liveDataStore: S
        get() = _liveDataStore

    /**
     * The subscription is disposed by [dispose] or when the ViewModel is cleared.
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Cancels every running subscription; new ones can still be added.
     */
    fun dispose() {
        // clear, not dispose: a disposed CompositeDisposable would dispose every later addition at
        // once.
        disposables.clear()
    }

    override fun onCleared() {
        // Stops the requests whose results nobody observes anymore.
        dispose()
        super.onCleared()
    }
}
