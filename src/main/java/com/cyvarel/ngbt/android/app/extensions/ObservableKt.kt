package com.cyvarel.ngbt.android.app.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

/**
 * Inverts the value; observers are notified of the change.
 */
fun ObservableBoolean.toggle() = set(!get())

/**
 * Adds [callback] as a property-changed callback and returns it, so it can be removed later.
 */
inline fun Observable.addOnPropertyChangedCallback(
    crossinline callback: (observable: Observable, propertyId: Int) -> Unit
): Observable.OnPropertyChangedCallback =
    object : Observable.OnPropertyChangedCallback() {
        // Keep the returned callback, because removing it needs this object, not the lambda.
        override fun onPropertyChanged(sender: Observable, propertyId: Int) = callback(sender, propertyId)
    }.also { addOnPropertyChangedCallback(it) }
