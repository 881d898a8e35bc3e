package com.cyvarel.ngbt.android.app.events

/**
 * Posted sticky while the login screen is shown.
 */
class LoginShownEvent
