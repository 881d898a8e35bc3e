package com.cyvarel.ngbt.android.app.events

/**
 * Carries the number of unread chat messages of the current video appointment.
 */
data class NewChatMessagesCountUpdated(val count: Int)
