package com.cyvarel.ngbt.android.app.extensions

import java.lang.ref.WeakReference

/**
 * Property delegate that holds [obj] weakly, see [WeakReferenceProperty].
 */
fun <T : Any> weak(obj: T? = null) = WeakReferenceProperty(obj)

/**
 * A weak reference to this object, to hand it to longer-living objects without keeping it alive.
 */
fun <T : Any> T.weakSelf(): WeakReference<T> = WeakReference(this)
