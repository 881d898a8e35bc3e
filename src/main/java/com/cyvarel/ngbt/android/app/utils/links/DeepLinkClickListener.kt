package com.cyvarel.ngbt.android.app.utils.links

/**
 * Hears taps on links that lead into the app (Branch links) so the screen can open them itself.
 */
interface DeepLinkClickListener {
    /**
     * Receives the full address of the tapped link; the listener decides how to open it.
     */
    fun onDeepLinkClick(url: String)
}
