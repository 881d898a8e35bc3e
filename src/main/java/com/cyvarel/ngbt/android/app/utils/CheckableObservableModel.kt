/*
 * Turns a data-binding checked flag into an RxJava stream, so checkable items can be observed the
 * same way. Each subscription to checkedChangeObservable registers its own property callback on
 * isChecked, and disposing that subscription removes the callback. subscribeOnCheckedChange wraps
 * this for plain lambdas. toggle flips the flag, which reaches every active subscriber through
 * those callbacks. Nothing is emitted at subscribe time, only on later changes.
 */
package com.cyvarel.ngbt.android.app.utils

import androidx.databinding.ObservableBoolean
import com.cyvarel.ngbt.android.app.utils.rxjava.SimpleDisposableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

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
            val propertyCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                    // The stream emits the model itself, not the new boolean, so subscribers read
                    // isChecked for the value; the cast assumes the implementing object is a T.
                    emitter.onNext(this@CheckableObservableModel as T)
                }
            }
            this@CheckableObservableModel.isChecked.addOnPropertyChangedCallback(propertyCallback)
            // Disposal removes the callback, so a disposed subscription no longer keeps this
            // model's flag pointing at its emitter.
            emitter.setCancellable {
                this@CheckableObservableModel.isChecked.removeOnPropertyChangedCallback(propertyCallback)
            }
        }


    /**
     * Subscribes to changes of checked state; disposing the result removes the property callback.
     */
    fun subscribeOnCheckedChange(callback: (T) -> Unit): Disposable =
        checkedChangeObservable.subscribeWith(object : SimpleDisposableObserver<T>() {
            override fun onNext(item: T) {
                callback(item)
            }
        })


    /**
     * Toggle checked state
     */
    fun toggle() {
        // ObservableBoolean notifies only when its value actually changes, so every toggle
        // produces exactly one emission per subscriber.
        isChecked.set(!isChecked.get())
    }
}
