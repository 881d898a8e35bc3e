/*
 * Carries one support phone number, which is null when none is given.
 */
package com.cyvarel.ngbt.android.app.network.entity

data class SupportPhoneEntity(
        val phone: String? = null
)
