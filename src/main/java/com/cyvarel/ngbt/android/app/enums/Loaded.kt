/*
 * Loading-state variant for a finished load, flagging whether the result had no data.
 */
package com.cyvarel.ngbt.android.app.enums

data class Loaded(val isDataEmpty: Boolean = false) : LoadingState()
