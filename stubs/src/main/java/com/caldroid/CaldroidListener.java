// Stand-in for caldroid's CaldroidListener (com.caldroid), which is not served here: what
// CaldroidFragment tells its user.
package com.caldroid;

import android.view.View;

import java.util.Date;

public abstract class CaldroidListener {
    /** A tap on an enabled day. */
    public abstract void onSelectDate(Date date, View view);

    /** A long press on an enabled day. */
    public void onLongClickDate(Date date, View view) {
    }

    /** The calendar now shows this month (1-12) of this year; also told once its view is created. */
    public void onChangeMonth(int month, int year) {
    }

    /** The calendar's view was created. */
    public void onCaldroidViewCreated() {
    }
}
