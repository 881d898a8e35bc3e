/*
 * Activity whose launch intent pairs it with CalendarEventsFragment and whose toolbar shows the
 * calendar title string.
 */
package com.cyvarel.ngbt.android.app.calendar.events

import android.content.Context
import android.content.Intent

import com.cyvarel.ngbt.android.app.R
import com.cyvarel.ngbt.android.app.base.BaseActivity
import com.cyvarel.ngbt.android.app.utils.IntentUtil

import kotlin.jvm.JvmStatic

/**
 * CalendarEventsActivity
 */
class CalendarEventsActivity : BaseActivity() {
    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent = IntentUtil.getIntent(context, CalendarEventsActivity::class.java,
                CalendarEventsFragment::class.java)
    }

    override fun getToolbarTitleRes(): Int { return R.string.calendar_toolbar_title }
}
