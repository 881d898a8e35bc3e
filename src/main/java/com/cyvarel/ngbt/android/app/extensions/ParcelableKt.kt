/*
 * Parcel helpers that store booleans as ints and enums by their names; reads must follow the same
 * order as the writes.
 */
package com.cyvarel.ngbt.android.app.extensions

import android.os.Parcel

/**
 * Any nonzero int reads as true.
 */
fun Parcel.readBool() = readInt() != 0
fun Parcel.writeBool(value: Boolean) = writeInt(if (value) 1 else 0)

/**
 * A null written by writeEnum reads back as null, and an unknown name makes enumValueOf throw
 * IllegalArgumentException.
 */
inline fun <reified T: Enum<T>> Parcel.readEnum(): T? = readString()?.let { enumValueOf<T>(it) }
infix inline fun <reified T: Enum<T>> Parcel.readEnum(default: T) =  readString()?.let { enumValueOf(it) } ?: default
fun <T: Enum<T>> Parcel.writeEnum(value: T?) = writeString(value?.name)
