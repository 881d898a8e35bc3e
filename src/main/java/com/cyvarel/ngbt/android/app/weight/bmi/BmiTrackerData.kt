package com.cyvarel.ngbt.android.app.weight.bmi

import com.cyvarel.ngbt.android.app.network.entity.BmiEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity

/**
 * The BMI values with the weight and height they come from.
 */
class BmiTrackerData(val bmi: BmiEntity, val patientEntity: PatientEntity?)
