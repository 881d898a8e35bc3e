// Stand-in for caldroid's CaldroidFragment (not served here: the served build is in another package
// and on the old support library): an androidx Fragment showing a month grid whose enabled days
// can be tapped, with the month changed by the arrows or a horizontal swipe.
package com.caldroid;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import hirondelle.date4j.DateTime;

/**
 * Arguments: "month" (1-12) and "year" to show first, "selectedDates" (YYYY-MM-DD texts),
 * "enableSwipe", "sixWeeksInCalendar", "startDayOfWeek" (Calendar.SUNDAY ... SATURDAY) and
 * "prevButtonDependsOnCurrentDate" (no going back before the current month).
 */
public class CaldroidFragment extends Fragment {
    private static final int SELECTED_BACKGROUND = Color.rgb(33, 150, 243);
    private static final int DISABLED_TEXT = Color.rgb(200, 200, 200);
    private static final int OTHER_MONTH_TEXT = Color.rgb(150, 150, 150);

    private int month = -1;
    private int year = -1;
    private boolean enableSwipe = true;
    private boolean sixWeeksInCalendar = true;
    private int startDayOfWeek = Calendar.SUNDAY;
    private boolean prevButtonDependsOnCurrentDate = false;

    private final Set<DateTime> selectedDates = new HashSet<>();
    /** Null: every day in the min/max range is enabled. */
    private Set<DateTime> enableDates = null;
    private DateTime minDate = null;
    private DateTime maxDate = null;
    private final Map<DateTime, Integer> backgroundForDate = new HashMap<>();
    private final Map<DateTime, Integer> textColorForDate = new HashMap<>();

    private CaldroidListener caldroidListener;
    private TextView monthTitle;
    private Button prevButton;
    private LinearLayout weeksContainer;

    public void setCaldroidListener(CaldroidListener caldroidListener) {
        this.caldroidListener = caldroidListener;
    }

    public CaldroidListener getCaldroidListener() {
        return caldroidListener;
    }

    public void setSelectedDate(Date date) {
        if (date != null) {
            selectedDates.add(CalendarHelper.convertDateToDateTime(date));
        }
    }

    public void clearSelectedDates() {
        selectedDates.clear();
    }

    public void setMinDate(Date date) {
        minDate = date == null ? null : CalendarHelper.convertDateToDateTime(date);
    }

    public void setMaxDate(Date date) {
        maxDate = date == null ? null : CalendarHelper.convertDateToDateTime(date);
    }

    /** Only these days (within min/max) can be tapped. */
    public void setEnableDates(List<Date> dates) {
        enableDates = new HashSet<>();
        if (dates != null) {
            for (Date date : dates) {
                enableDates.add(CalendarHelper.convertDateToDateTime(date));
            }
        }
    }

    /** Every day within min/max can be tapped again. */
    public void clearEnableDates() {
        enableDates = null;
    }

    public void setBackgroundResourceForDate(int backgroundRes, Date date) {
        backgroundForDate.put(CalendarHelper.convertDateToDateTime(date), backgroundRes);
    }

    public void clearBackgroundResourceForDate(Date date) {
        backgroundForDate.remove(CalendarHelper.convertDateToDateTime(date));
    }

    public void setTextColorForDate(int textColorRes, Date date) {
        textColorForDate.put(CalendarHelper.convertDateToDateTime(date), textColorRes);
    }

    public void clearTextColorForDate(Date date) {
        textColorForDate.remove(CalendarHelper.convertDateToDateTime(date));
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar today = Calendar.getInstance();
        Bundle args = getArguments();
        // Only these arguments are read. Caldroid also takes "minDate", "maxDate", "disableDates",
        // "showNavigationArrows", "squareTextViewCell" and "themeResource" as arguments, all of
        // which this stub ignores. Limits and enabled days can only be set here through the
        // setters.
        if (args != null) {
            month = args.getInt("month", -1);
            year = args.getInt("year", -1);
            enableSwipe = args.getBoolean("enableSwipe", true);
            sixWeeksInCalendar = args.getBoolean("sixWeeksInCalendar", true);
            startDayOfWeek = args.getInt("startDayOfWeek", Calendar.SUNDAY);
            if (startDayOfWeek < Calendar.SUNDAY || startDayOfWeek > Calendar.SATURDAY) {
                startDayOfWeek = Calendar.SUNDAY;
            }
            prevButtonDependsOnCurrentDate = args.getBoolean("prevButtonDependsOnCurrentDate", false);
            ArrayList<String> selected = args.getStringArrayList("selectedDates");
            if (selected != null) {
                for (String text : selected) {
                    selectedDates.add(CalendarHelper.getDateTimeFromString(text));
                }
            }
        }
        if (month < 1 || month > 12 || year < 0) {
            month = today.get(Calendar.MONTH) + 1;
            year = today.get(Calendar.YEAR);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // The whole view is built in code with fixed colours. Caldroid instead inflates its own
        // calendar layout and applies a "themeResource" argument, which this stub never reads.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        prevButton = new Button(context);
        prevButton.setText("<");
        prevButton.setOnClickListener(v -> changeMonth(-1));
        Button nextButton = new Button(context);
        nextButton.setText(">");
        nextButton.setOnClickListener(v -> changeMonth(1));
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        monthTitle.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(prevButton);
        header.addView(monthTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(nextButton);
        root.addView(header);

        LinearLayout weekdays = new LinearLayout(context);
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            weekdays.addView(cell(context, names[(startDayOfWeek - 1 + i) % 7 + 1]), cellParams());
        }
        root.addView(weekdays);

        weeksContainer = new LinearLayout(context);
        weeksContainer.setOrientation(LinearLayout.VERTICAL);
        // Months change here only through a fling over the grid that is mostly horizontal and
        // covers at least a sixth of its width. Caldroid instead pages months in a swipeable view
        // pager, which moves with the finger.
        root.addView(new SwipeFrame(context, weeksContainer));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshView();
        if (caldroidListener != null) {
            caldroidListener.onCaldroidViewCreated();
            caldroidListener.onChangeMonth(month, year);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        monthTitle = null;
        prevButton = null;
        weeksContainer = null;
    }

    /** Redraws the month with the current selection, enabled days and colours. */
    public void refreshView() {
        if (weeksContainer == null) {
            return;
        }
        Context context = weeksContainer.getContext();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        monthTitle.setText(String.format(Locale.getDefault(), "%1$tB %1$tY", first));
        prevButton.setEnabled(!(prevButtonDependsOnCurrentDate && !isAfterCurrentMonth()));

        Calendar day = (Calendar) first.clone();
        int lead = (first.get(Calendar.DAY_OF_WEEK) - startDayOfWeek + 7) % 7;
        day.add(Calendar.DAY_OF_MONTH, -lead);
        int weeks = sixWeeksInCalendar ? 6
                : (lead + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        DateTime today = CalendarHelper.convertDateToDateTime(new Date());

        weeksContainer.removeAllViews();
        for (int w = 0; w < weeks; w++) {
            LinearLayout row = new LinearLayout(context);
            for (int d = 0; d < 7; d++) {
                final Date date = day.getTime();
                DateTime dateTime = CalendarHelper.convertDateToDateTime(date);
                TextView cell = cell(context, String.valueOf(dateTime.getDay()));
                bindCell(cell, date, dateTime, dateTime.getMonth() == month, dateTime.equals(today));
                row.addView(cell, cellParams());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            weeksContainer.addView(row);
        }
    }

    private void bindCell(TextView cell, final Date date, DateTime dateTime, boolean inMonth, boolean isToday) {
        Context context = cell.getContext();
        boolean enabled = isEnabled(dateTime);
        if (isToday) {
            cell.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (!enabled) {
            cell.setTextColor(DISABLED_TEXT);
        } else if (!inMonth) {
            cell.setTextColor(OTHER_MONTH_TEXT);
        }
        if (selectedDates.contains(dateTime)) {
            cell.setBackgroundColor(SELECTED_BACKGROUND);
            cell.setTextColor(Color.WHITE);
        }
        Integer background = backgroundForDate.get(dateTime);
        if (background != null) {
            cell.setBackgroundResource(background);
        }
        Integer textColor = textColorForDate.get(dateTime);
        if (textColor != null) {
            cell.setTextColor(context.getColor(textColor));
        }
        if (enabled) {
            cell.setOnClickListener(v -> {
                if (caldroidListener != null) {
                    caldroidListener.onSelectDate(date, v);
                }
            });
            cell.setOnLongClickListener(v -> {
                if (caldroidListener != null) {
                    caldroidListener.onLongClickDate(date, v);
                    return true;
                }
                return false;
            });
        }
    }

    private boolean isEnabled(DateTime dateTime) {
        if (minDate != null && dateTime.compareTo(minDate) < 0) return false;
        if (maxDate != null && dateTime.compareTo(maxDate) > 0) return false;
        return enableDates == null || enableDates.contains(dateTime);
    }

    private boolean isAfterCurrentMonth() {
        Calendar today = Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);
        int currentMonth = today.get(Calendar.MONTH) + 1;
        return year > currentYear || year == currentYear && month > currentMonth;
    }

    /** Moves the shown month back (-1) or on (+1) and tells the listener. */
    private void changeMonth(int by) {
        // Caldroid exposes month stepping as the public prevMonth() and nextMonth() methods. Here
        // the step is private, so only the arrows and flings can reach it.
        if (by < 0 && prevButtonDependsOnCurrentDate && !isAfterCurrentMonth()) {
            return;
        }
        month += by;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        refreshView();
        if (caldroidListener != null) {
            caldroidListener.onChangeMonth(month, year);
        }
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    private static LinearLayout.LayoutParams cellParams() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    /** Holds the weeks; a horizontal fling over them changes the month when swiping is on. */
    private class SwipeFrame extends FrameLayout {
        private final GestureDetector detector;
        private boolean flung;

        SwipeFrame(Context context, View content) {
            super(context);
            addView(content);
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                    if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)
                            || Math.abs(e2.getX() - e1.getX()) < getWidth() / 6f) {
                        return false;
                    }
                    flung = true;
                    changeMonth(velocityX < 0 ? 1 : -1);
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!enableSwipe) {
                return false;
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                flung = false;
            }
            detector.onTouchEvent(ev);
            return flung;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return enableSwipe && detector.onTouchEvent(event);
        }
    }
}
