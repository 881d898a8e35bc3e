/*
 * Property delegate holding its value only through a WeakReference, so reads return null once the
 * object is collected or after null is assigned.
 */
package com.cyvarel.ngbt.android.app.extensions

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class WeakReferenceProperty<T : Any>(obj: T? = null) : ReadWriteProperty<Any?, T?> {
    private var objWeak: WeakReference<T>? = obj?.let { WeakReference(it) }

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = objWeak?.get()

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        objWeak = value?.let { WeakReference(it) }
    }
}
