package com.cyvarel.ngbt.android.app.weight.track

import com.cyvarel.ngbt.android.app.base.ProgressView
import com.cyvarel.ngbt.android.app.network.response.data.WeightResponseData
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView

/**
 * The content is the weights with the patient's details and settings. The other calls report
 * changes to the uploads.
 */
interface TrackWeightView : MvpLceView<WeightResponseData>, ProgressView {

    /**
     * Fitbit has to be authorized at [url] before its weights can be uploaded.
     */
    fun linkFitbitAccount(url: String?)

    fun showWithingsNotAuthorized()

    fun showUpdateError(message: String?)
}
