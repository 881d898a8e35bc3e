package com.cyvarel.ngbt.android.app.registration

/**
 * A screen or presenter that can end the user's session (the logout dialog calls it).
 */
interface Logoutable {

    /**
     * Implementations decide what happens once the session ends.
     */
    fun logout()
}
