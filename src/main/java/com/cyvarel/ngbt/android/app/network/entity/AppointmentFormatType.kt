package com.cyvarel.ngbt.android.app.network.entity

/**
 * How an appointment type is held: one to one, as a group class or support group, or as an
 * additional (bought) group class or support group.
 */
enum class AppointmentFormatType {
    /**
     * The order sets each ordinal, so a constant added in the middle shifts those after it.
     */
    UNDEFINED,
    INDIVIDUAL,
    GROUP,
    SUPPORT,
    ADDITIONAL_GROUP,
    ADDITIONAL_SUPPORT
}
