/*
 * Forwards values from another LiveData into a MediatorLiveData via postValue; the nullable
 * variant drops nulls, so observers only get non-null values.
 */
package com.cyvarel.ngbt.android.app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <X: Any>MediatorLiveData<X>.addSource(another: LiveData<X>) = addSource(another) { postValue(it) }
fun <X: Any>MediatorLiveData<X>.addNullableSource(another: LiveData<X?>) = addSource(another) { it?.let { nonNullValue -> postValue(nonNullValue) } }
