package com.cyvarel.ngbt.android.app.events

/**
 * Posted sticky once the user has logged in (also at the end of the registration).
 */
class SuccessfulLoginEvent
