package com.cyvarel.ngbt.android.app.account.base

/**
 * Told when entered data changed, so the screen can enable or disable its save button.
 */
interface UpdateSaveButtonCallback {

    /**
     * Called on every change, including ones made while fields are being filled.
     */
    fun updateSaveButton()
}
