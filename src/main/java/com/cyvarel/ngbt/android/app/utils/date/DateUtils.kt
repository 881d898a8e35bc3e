package com.cyvarel.ngbt.android.app.utils.date

import android.os.Build
import android.view.View
import android.widget.TextView
import com.cyvarel.ngbt.android.app.network.ApiConstants
import com.cyvarel.ngbt.android.app.network.entity.TimeZoneEntity
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.DateRange
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    private val MILLIS_IN_MINUTE = TimeUnit.MINUTES.toMillis(1)
    private val MILLIS_IN_DAY = TimeUnit.DAYS.toMillis(1)

    /**
     * A new "yyyy-MM-dd" format in the device time zone on each access (formats are not
     * thread-safe), for the day values the API takes, e.g. "2024-03-15".
     */
    @JvmStatic
    val dayDateFormat: SimpleDateFormat
        get() = SimpleDateFormat(ApiConstants.DAY_PATTERN, Locale.US)

    /**
     * "yyyy-MM-dd'T'HH:mm:ss" in the device time zone, without an offset.
     */
    @JvmStatic
    fun getDateFormatWithoutTimeZone(): SimpleDateFormat =
        SimpleDateFormat(ApiConstants.DATE_PATTERN_WITHOUT_TIMEZONE, Locale.US)

    /**
     * Calendar in the API's zone; getCurrentUtcHour truncates it to the hour, e.g. 10:47:12 to
     * 10:00:00.
     */
    @JvmStatic
    fun getUtcCalendar(): Calendar = Calendar.getInstance(ApiConstants.TIME_ZONE)

    /**
     * The same wall-clock time read in the device zone: 10:00 UTC becomes 10:00 local.
     */
    @JvmStatic
    fun getUtcDateAsLocal(date: Date): Date =
        Date(date.time - TimeZone.getDefault().getOffset(date.time))

    /**
     * The inverse of [getUtcDateAsLocal]: 10:00 local becomes 10:00 UTC.
     */
    @JvmStatic
    fun getLocalDateAsUtc(date: Date?): Date? =
        date?.let { Date(it.time + TimeZone.getDefault().getOffset(it.time)) }

    /**
     * Compares year and day of year in the device zone.
     */
    @JvmStatic
    fun isToday(date: Date): Boolean {
        val today = Calendar.getInstance()
        val other = Calendar.getInstance().apply { time = date }
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * True once the event's start time has come; false without a start date.
     */
    @JvmStatic
    fun isTime(event: UpcomingEventEntity): Boolean {
        val startDate = event.startDate ?: return false
        return System.currentTimeMillis() >= startDate.time
    }

    /**
     * Seconds from [from] to [to]; negative when [to] is already past.
     */
    @JvmStatic
    fun getLeftSec(from: Date, to: Date): Long = TimeUnit.MILLISECONDS.toSeconds(to.time - from.time)

    /**
     * Whole calendar days from [start] to [end] (midnight to midnight, in [start]'s zone), so the
     * time of day does not count; negative when [end] is earlier.
     */
    @JvmStatic
    fun daysBetween(start: Calendar, end: Calendar): Int {
        // Works on clones; the callers' calendars are left as they were.
        val startDay = (start.clone() as Calendar).also { setToDayStart(it) }
        // Cloned from start, not end, so both days are cut at midnight in start's zone.
        val endDay = (start.clone() as Calendar).also {
            it.timeInMillis = end.timeInMillis
            setToDayStart(it)
        }
        // Offsets are added so a daylight-saving change does not cut a day short.
        val startMillis = startDay.timeInMillis + startDay.timeZone.getOffset(startDay.timeInMillis)
        val endMillis = endDay.timeInMillis + endDay.timeZone.getOffset(endDay.timeInMillis)
        // Rounded, not truncated: 47 hours (1.96 days) still counts as 2.
        return Math.round((endMillis - startMillis) / MILLIS_IN_DAY.toDouble()).toInt()
    }

    /**
     * One day range per calendar day from [startDate] to [endDate], both included: the first
     * starts at [startDate], the others at midnight.
     */
    @JvmStatic
    fun getDateArrayBetweenDates(startDate: Date, endDate: Date): List<DateRange> {
        val ranges = ArrayList<DateRange>()
        val calendar = Calendar.getInstance().apply { time = startDate }
        // Ends once a midnight passes endDate; a startDate after endDate gives an empty list. E.g.
        // 15 Mar 14:00 to 17 Mar 09:00 gives 15 Mar 14:00, 16 Mar 00:00 and 17 Mar 00:00.
        while (!calendar.time.after(endDate)) {
            ranges.add(DateRange(calendar.time))
            setToDayStart(calendar)
            // DAY_OF_MONTH rolls over into the next month and year.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return ranges
    }

    @JvmStatic
    fun setToDayStart(calendar: Calendar) {
        // Midnight in the calendar's own zone, not UTC.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        setToHourStart(calendar)
    }

    @JvmStatic
    fun setToHourStart(calendar: Calendar) {
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    /**
     * Epoch milliseconds of the start of the current hour in UTC.
     */
    @JvmStatic
    fun getCurrentUtcHour(): Long = getUtcCalendar().also { setToHourStart(it) }.timeInMillis

    /**
     * Shows a formatted time such as "10:30 AM" in two views: the time and the AM/PM marker. A
     * 24-hour time has no marker, so the marker view is hidden.
     */
    @JvmStatic
    fun setTimeInUi(time: String?, timeView: TextView, meridianView: TextView) {
        // Some locales put the marker first ("AM 10:30") or use non-breaking spaces.
        val parts = time.orEmpty().split(' ', '\u00A0', '\u202F').filter { it.isNotEmpty() }
        // Any part with a digit is time; the rest is the marker. "10:30 AM" and "AM 10:30" both
        // give "10:30" and "AM"; "14:30" leaves the marker empty; null leaves both empty.
        val (timeParts, meridianParts) = parts.partition { part -> part.any { it.isDigit() } }
        val meridian = meridianParts.joinToString(" ")
        timeView.text = timeParts.joinToString(" ")
        meridianView.text = meridian
        meridianView.visibility = if (meridian.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The device zone's current offset from UTC in minutes, e.g. 120 for UTC+02:00.
     */
    @JvmStatic
    fun getCurrentMinutesOffset(): Int =
        (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / MILLIS_IN_MINUTE).toInt()

    /**
     * The current offset in minutes of a server time zone, whose key is a Windows time zone id
     * (e.g. "GTB Standard Time"); null when the key is unknown.
     */
    @JvmStatic
    fun getMinutesOffset(timeZone: TimeZoneEntity): Int? {
        val key = timeZone.key ?: return null
        // android.icu exists from API 24 on; older devices get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return null
        // A null region picks the default zone for the Windows id.
        val id = android.icu.util.TimeZone.getIDForWindowsID(key, null) ?: return null
        // Includes daylight saving now in force; a zone 3.5 hours behind UTC gives -210.
        return (TimeZone.getTimeZone(id).getOffset(System.currentTimeMillis()) / MILLIS_IN_MINUTE).toInt()
    }

    /**
     * The Windows time zone id of the device zone (the server's time zone keys), or null when it
     * has none.
     */
    @JvmStatic
    fun getLocalWindowsTimeZone(): String? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return null
        // Null when the device zone has no Windows id.
        return android.icu.util.TimeZone.getWindowsID(TimeZone.getDefault().id)
    }
}
