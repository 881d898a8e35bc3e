package com.cyvarel.ngbt.android.app.diary.stats

import android.content.Context
import com.cyvarel.ngbt.android.app.utils.MeasurementUnitUtils
import com.cyvarel.ngbt.android.app.utils.date.DateUtils
import java.util.Calendar

/**
 * Query of Patient/GetStats: the day asked for (today unless given) and the hydration unit the
 * goals are to be returned in, the user's unit.
 */
class StatsRequestQueryMap(context: Context, date: Calendar = Calendar.getInstance()) : HashMap<String, String>() {

    /**
     * Both keys are always put, so the query always carries the day and the unit.
     */
    init {
        put(DAY_KEY, DateUtils.dayDateFormat.format(date.time))
        put(HYDRATION_UNIT_KEY, MeasurementUnitUtils.getHydrationUnitType(context).toString())
    }

    companion object {
        private const val DAY_KEY = "day"
        private const val HYDRATION_UNIT_KEY = "defaultMeasureHydrationUnit"
    }
}
