package com.cyvarel.ngbt.android.app.network.entity.requestModel

/**
 * Credentials used for login
 */
data class AuthCredentials(
    val login: String,
    val password: String,
)
