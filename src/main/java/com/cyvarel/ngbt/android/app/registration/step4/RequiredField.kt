package com.cyvarel.ngbt.android.app.registration.step4

import androidx.annotation.StringRes
import com.cyvarel.ngbt.android.app.R

/**
 * A field of the fourth registration step that must be filled before the step is sent.
 */
enum class RequiredField(@StringRes val nameRes: Int) {
    /**
     * The name shown in the fill-fields message comes from nameRes.
     */
    PHONE(R.string.required_field_phone),
    ADDRESS(R.string.required_field_address),
    CITY(R.string.required_field_city),
    DATE_OF_BIRTH(R.string.required_field_date_of_birth),
    GENDER(R.string.required_field_gender),
    /**
     * Height and weight reuse the weight records labels rather than required_field strings.
     */
    HEIGHT(R.string.weight_records_height),
    WEIGHT(R.string.weight_records_weight),
    PROCEDURE(R.string.required_field_procedure),
    PROCEDURE_DATE(R.string.required_field_procedure_date)
}
