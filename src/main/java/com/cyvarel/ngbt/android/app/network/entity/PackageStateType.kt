/*
 * Lists package states, each flagged with whether it denies platform access: EXPIRED,
 * SUBSCRIPTION_CANCELED and both PENDING states deny it, and the rest do not.
 */
package com.cyvarel.ngbt.android.app.network.entity

import com.fasterxml.jackson.annotation.JsonValue
import com.cyvarel.ngbt.android.app.utils.StringUtils

enum class PackageStateType(private val isAccessToPlatformDenied: Boolean) {
    UNDEFINED(false),
    ACTIVE(false),
    EXPIRED(true),
    INACTIVE_IR(false),
    INACTIVE_UP(false),
    SUBSCRIPTION_CANCELED(true),
    PENDING_SUBSCRIPTION(true),
    PENDING_AUTO_RENEWAL(true);

    fun isAccessToPlatformDenied() = isAccessToPlatformDenied

    /**
     * Jackson uses this as the serialized value, so each constant is written as
     * StringUtils.toCamelCase of its name.
     */
    @JsonValue
    override fun toString(): String = StringUtils.toCamelCase(name)
}
