package com.cyvarel.ngbt.android.app.utils

import androidx.databinding.ObservableBoolean
import com.cyvarel.ngbt.android.app.extensions.addOnPropertyChangedCallback
import com.cyvarel.ngbt.android.app.utils.rxjava.SimpleDisposableObserver
import io.reactivex.rxjava3.core.Observable

/**
 * Interface that gives an abstracted way of observing checkable items
 * It supports common behaviors like 'toggle' and 'check state change'
 */
interface CheckableObservableModel<T : Any> {

    /**
     * Should return observable boolean of the checked state
     */
    val isChecked: ObservableBoolean



    /**
     * Returns observable which checked state represents
     */
    val checkedChangeObservable: Observable<T>
        get() = Observable.create { emitter ->
            this@CheckableObservableModel.isChecked.addOnPropertyChangedCallback { _, _ ->
                emitter.onNext(this@CheckableObservableModel as T)
            }
        }


    /**
     * Subscribes to changes of checked state
     */
    fun subscribeOnCheckedChange(callback: (T) -> Unit) {
        // Each call registers another callback on isChecked, so subscribing twice delivers every
        // change twice.
        checkedChangeObservable.subscribe(object : SimpleDisposableObserver<T>() {
            override fun onNext(item: T) {
                callback(item)
            }
        })
    }


    /**
     * Toggle checked state
     */
    fun toggle() {
        // The new value always differs from the old one, so every toggle notifies subscribers.
        val boolean = isChecked.get()
        isChecked.set(!boolean)
    }
}
