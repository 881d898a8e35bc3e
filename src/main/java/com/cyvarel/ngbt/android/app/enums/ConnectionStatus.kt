package com.cyvarel.ngbt.android.app.enums

/**
 * Steps of a video appointment session, from connecting to the session to the end of the
 * appointment.
 */
enum class ConnectionStatus {
    /**
     * The steps run from connecting to the session through to the end of the appointment.
     */
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    CONNECTING_TO_STREAM,
    CONNECTING_TO_PATIENT_STREAM,
    CONNECTED_TO_STREAM,
    APPOINTMENT_FINISHED
}
