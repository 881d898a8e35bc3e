/*
 * Carries counts of phone and video appointments from JSON, plus flags for whether each kind
 * exists and whether its filter is shown; the flags are stored as received, not derived from the
 * counts.
 */
package com.cyvarel.ngbt.android.app.network.entity.media

import com.fasterxml.jackson.annotation.JsonProperty

data class AppointmentsCountEntity(
    @JsonProperty("PhoneAppointmentsCount")
    var phoneAppointmentsCount: Int = 0,

    @JsonProperty("VideoAppointmentsCount")
    var videoAppointmentsCount: Int = 0,

    @JsonProperty("HasPhoneAppointments")
    var hasPhoneAppointments: Boolean = false,

    @JsonProperty("HasVideoAppointments")
    var hasVideoAppointments: Boolean = false,

    @JsonProperty("PhoneAppointmentsFilterIsVisible")
    var isPhoneAppointmentsFilterVisible: Boolean = false,

    @JsonProperty("VideoAppointmentsFilterIsVisible")
    var isVideoAppointmentsFilterVisible: Boolean = false
) {

    /**
     * Sums both counts, so 2 phone and 3 video give 5.
     */
    fun getTotalAppointmentsCount(): Int {
        return phoneAppointmentsCount + videoAppointmentsCount
    }
}
