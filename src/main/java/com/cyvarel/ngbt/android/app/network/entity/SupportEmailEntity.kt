/*
 * Carries one support email address, which is null when none is given.
 */
package com.cyvarel.ngbt.android.app.network.entity

data class SupportEmailEntity(
        val email: String? = null
)
