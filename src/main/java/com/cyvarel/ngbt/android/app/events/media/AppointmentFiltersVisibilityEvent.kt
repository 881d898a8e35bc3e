/*
 * Carries phone and video filter visibility flags, both hidden by default.
 */
package com.cyvarel.ngbt.android.app.events.media

data class AppointmentFiltersVisibilityEvent(
    var isPhoneFilterVisible: Boolean = false,
    var isVideoFilterVisible: Boolean = false
)
