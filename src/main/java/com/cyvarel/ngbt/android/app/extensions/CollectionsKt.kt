package com.cyvarel.ngbt.android.app.extensions

val List<*>.hasSingleObject: Boolean
    get() = this.size == 1

val List<*>.hasMoreThanOneObject: Boolean
    get() = this.size > 1

fun <T> List<T>.contains(predicate: (T) -> Boolean): Boolean =
    this.find(predicate) != null

/**
 * Returns the first element of type T, or null when none matches.
 */
inline fun <reified T> List<*>.findIs(): T? = find { it is T } as T?

inline fun <reified T> List<*>.findLastIs(): T? = findLast { it is T } as T?

// Finds the first element that is a list whose first item is of type T
inline fun <reified T> List<*>.findIsList(): List<T>? =
    find { it is List<*> && it.firstOrNull() is T } as? List<T>
