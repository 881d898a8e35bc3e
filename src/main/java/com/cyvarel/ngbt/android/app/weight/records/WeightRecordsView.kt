/*
 * LCE view for pages of weight records, plus the patient's height and initial weight and the
 * outcome of correcting one record.
 */
package com.cyvarel.ngbt.android.app.weight.records

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.WeightEntity
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

interface WeightRecordsView : MvpLceView<List<WeightEntity>>, ProgressView {

    fun setPatientDetails(patientEntity: PatientEntity)

    fun onWeightUpdated()

    fun showUpdateError(message: String?)
}
