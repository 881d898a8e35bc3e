/*
 * Wraps a UiName value as a spinner item whose id is the value's toString and whose displayed
 * entity is a given or context-resolved UI name.
 */
package com.cyvarel.ngbt.android.app.view.spinner

import android.content.Context

import com.cyvarel.ngbt.android.app.utils.UiName

@Suppress("UNCHECKED_CAST")
open class BaseEnumSpinnerItem<T : UiName>(var type: T, private val uiName: String) : SpinnerItem<String> {

    /**
     * Captured once at construction; the id, equality and hash all use it.
     */
    private val key: String = type.toString()

    constructor(item: T, context: Context) : this(item, item.getUiName(context))

    override fun getItemId(): String = key

    override fun getEntity(): String = uiName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || (javaClass != other.javaClass)) return false

        val otherType = (other as BaseEnumSpinnerItem<T>)
        return key == otherType.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
