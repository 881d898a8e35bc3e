package com.cyvarel.ngbt.android.app.network.entity

import android.content.Context
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.utils.UiName

/**
 * Error codes the server sends in "error.code" of a 4xx body, and the OAuth "error" of a failed
 * token request (invalid_grant).
 */
enum class ErrorType(private val stringId: Int) : UiName {
    TOKEN_EXPIRED(R.string.error_token_expired),
    SECOND_DEVICE_LOGIN(R.string.error_second_device_login),
    /**
     * This code arrives in lower case; the other constants are matched by their names as written.
     */
    @JsonProperty("invalid_grant")
    INVALID_GRANT(R.string.error_invalid_grant),
    MODULIFE_GOALS_NOT_FOUND(R.string.error_goals_not_found),
    STREAMING_EXCEPTION(R.string.error_streaming),
    APP_SWICHED_TO_CALL(R.string.error_switched_to_call),
    NO_APPOINTMENT(R.string.appointment_finished);

    /**
     * Each code's message comes from its own string resource.
     */
    override fun getUiName(context: Context): String = context.getString(stringId)
}
