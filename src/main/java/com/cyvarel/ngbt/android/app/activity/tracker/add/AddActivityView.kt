package com.cyvarel.ngbt.android.app.activity.tracker.add

import com.hannesdorfmann.mosby.mvp.MvpView

interface AddActivityView : MvpView {

    /**
     * The server accepted the activity, and the screen closes with RESULT_OK.
     */
    fun onActivitySaved()

    /**
     * The day already holds as many activity minutes as the server accepts.
     */
    fun showDailyLimitExceeded()

    fun showSaveError(message: String?)
}
