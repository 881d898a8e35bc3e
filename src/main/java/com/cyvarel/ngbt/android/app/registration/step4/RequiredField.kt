package com.cyvarel.ngbt.android.app.registration.step4

import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R

/**
 * A field of the fourth registration step that must be filled before the step is sent.
 */
enum class RequiredField(@StringRes val nameRes: Int) {
    PHONE(R.string.required_field_phone)
}
