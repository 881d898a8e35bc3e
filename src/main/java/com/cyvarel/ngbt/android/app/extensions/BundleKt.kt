/*
 * Wraps a Serializable in a one-entry Bundle and reads Bundle values as null when their key is
 * absent.
 */
package com.cyvarel.ngbt.android.app.extensions

import android.os.Bundle
import java.io.Serializable

fun Serializable.toBundle(key: String) : Bundle =
    Bundle(1).apply {
        this.putSerializable(key, this@toBundle)
    }

fun Bundle.getLongOrNull(key: String) : Long? = getValueOrNull(key) { getLong(key) }
fun Bundle.getIntOrNull(key: String) : Int? = getValueOrNull(key) { getInt(key) }


/**
 * The containsKey check separates a missing key from a stored default; getLong returns 0 for an
 * absent key, which would otherwise look like a real 0.
 */
fun <T> Bundle.getValueOrNull(key: String, getAction: Bundle.() -> T): T? =
    if (this.containsKey(key))
        getAction(this)
    else
        null

inline fun <reified T : Serializable> Bundle.getSerializableOrNull(key: String) =
    this.getSerializable(key) as T?
