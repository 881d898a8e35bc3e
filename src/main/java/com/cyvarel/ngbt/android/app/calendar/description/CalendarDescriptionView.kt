package com.cyvarel.ngbt.android.app.calendar.description

import com.hannesdorfmann.mosby.mvp.MvpView
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity

/**
 * Details of a class of the calendar, with its registration.
 */
interface CalendarDescriptionView : MvpView {

    /**
     * Called first with the class from the arguments, then again with the one from the server.
     */
    fun setData(entity: UpcomingEventEntity)

    /**
     * False means the registration failed and the patient stays on this screen.
     */
    fun eventRegistrationResult(successful: Boolean)
}
