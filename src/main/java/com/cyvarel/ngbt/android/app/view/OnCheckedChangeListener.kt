package com.cyvarel.ngbt.android.app.view

/**
 * Hears the checked state of a custom view of type [T].
 */
interface OnCheckedChangeListener<T> {
    /**
     * view is the custom view itself, typed as T, so no cast is needed.
     */
    fun onCheckedChanged(view: T, isChecked: Boolean)
}
