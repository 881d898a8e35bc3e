package com.cyvarel.ngbt.android.app.upcomingevents.list.available

import com.cyvarel.ngbt.android.app.upcomingevents.list.BaseEventsView

/**
 * The classes the patient can register for.
 */
interface AvailableEventsView : BaseEventsView
