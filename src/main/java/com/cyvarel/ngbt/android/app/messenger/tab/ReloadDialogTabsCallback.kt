package com.cyvarel.ngbt.android.app.messenger.tab

/**
 * Reloads the dialog lists of the messenger tabs, e.g. after a message was sent in a conversation
 * opened from them.
 */
interface ReloadDialogTabsCallback {

    /**
     * MessagesTabFragment reloads only the dialog list pages that exist at that moment.
     */
    fun reloadDialogTabs()
}
