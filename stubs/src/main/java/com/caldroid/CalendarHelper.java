// Stand-in for caldroid's CalendarHelper (com.caldroid), which is not served here: conversions
// between java.util.Date, calendar days and their YYYY-MM-DD text.
package com.caldroid;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import hirondelle.date4j.DateTime;

public final class CalendarHelper {
    private CalendarHelper() {
    }

    /** The calendar day of the date, in the default time zone. */
    public static DateTime convertDateToDateTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new DateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** The start of the day, in the default time zone. */
    public static Date convertDateTimeToDate(DateTime dateTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(dateTime.getYear(), dateTime.getMonth() - 1, dateTime.getDay());
        return calendar.getTime();
    }

    /** Each day as YYYY-MM-DD, the form CaldroidFragment's date arguments take. */
    public static ArrayList<String> convertToStringList(ArrayList<DateTime> dateTimes) {
        ArrayList<String> list = new ArrayList<>();
        for (DateTime dateTime : dateTimes) {
            list.add(dateTime.toString());
        }
        return list;
    }

    /** Reads a YYYY-MM-DD day. */
    public static DateTime getDateTimeFromString(String text) {
        String[] parts = text.trim().split("-");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Not a YYYY-MM-DD date: " + text);
        }
        return new DateTime(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }
}
