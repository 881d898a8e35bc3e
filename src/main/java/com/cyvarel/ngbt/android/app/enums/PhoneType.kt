package com.cyvarel.ngbt.android.app.enums

/**
 * The patient's phone numbers; one of them is marked as primary.
 */
enum class PhoneType {
    HOME,
    MOBILE
}
