// Stand-in for date4j's DateTime (hirondelle.date4j), which is not served here: the calendar day
// that caldroid's CalendarHelper hands out and takes back (year, month 1-12, day).
package hirondelle.date4j;

import java.util.Locale;

public final class DateTime implements Comparable<DateTime> {
    private final int year;
    private final int month;
    private final int day;

    /**
     * Unlike date4j, which throws, this accepts any month or day.
     */
    public DateTime(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public int compareTo(DateTime other) {
        if (year != other.year) return Integer.compare(year, other.year);
        if (month != other.month) return Integer.compare(month, other.month);
        return Integer.compare(day, other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DateTime && compareTo((DateTime) o) == 0;
    }

    @Override
    public int hashCode() {
        return (year * 13 + month) * 32 + day;
    }

    /** The day as YYYY-MM-DD. */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day);
    }
}
