package com.cyvarel.ngbt.android.app.dialog.base

/**
 * The two links of the weekly Chaise dialog.
 */
interface ChaiseWeeklyDialogClickListener {
    /**
     * One callback per link, with no argument telling which dialog raised it.
     */
    fun onAvailableEventsClick()

    fun onOnlineStoreClick()
}
