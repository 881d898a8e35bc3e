package com.cyvarel.ngbt.android.app.upcomingevents.list.scheduled

import com.cyvarel.ngbt.android.app.upcomingevents.list.BaseEventsView

/**
 * The appointments and classes the patient has booked.
 */
interface ScheduledEventsView : BaseEventsView
