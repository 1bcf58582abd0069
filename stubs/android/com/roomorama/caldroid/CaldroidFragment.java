// Stand-in for the calendar library caldroid (com.roomorama:caldroid): Maven Central serves it only as a build on
// the old support library, which cannot sit beside AndroidX. This is a small month grid on androidx Fragment with
// the members the app calls: month/year/first-weekday arguments, previous/next month arrows (with a listener), a
// minimum and maximum date, moving to a date's month, the selection of several dates with the selected-day
// background, a background per date, and CaldroidListener's callbacks. Nothing else.
package com.roomorama.caldroid;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** One month of days in a 7-column grid; a tap on a day not before the minimum date goes to the listener. */
public class CaldroidFragment extends Fragment {

    public static final String MONTH = "month";
    public static final String YEAR = "year";
    public static final String START_DAY_OF_WEEK = "startDayOfWeek";

    public static final int SUNDAY = Calendar.SUNDAY;
    public static final int MONDAY = Calendar.MONDAY;

    /** Background of a selected day for every calendar in the process; -1 keeps the built-in one. */
    public static int selectedBackgroundDrawable = -1;

    /** Told when the previous/next month arrow is tapped, after the month has changed. */
    public interface MonthArrowsListener {
        void onNextMonthClicked();

        void onPrevMonthClicked();
    }

    private final Set<Calendar> selectedDates = new HashSet<>();
    private final Map<Calendar, Integer> backgroundForDate = new HashMap<>();
    private Calendar minDate;
    private Calendar maxDate;
    private CaldroidListener caldroidListener;
    private MonthArrowsListener monthArrowsListener;

    private int month;
    private int year;
    private int startDayOfWeek = SUNDAY;

    private ImageButton leftArrowButton;
    private ImageButton rightArrowButton;
    private TextView monthTitleTextView;
    private LinearLayout weeksLayout;

    public void setCaldroidListener(CaldroidListener caldroidListener) {
        this.caldroidListener = caldroidListener;
    }

    public void setMonthArrowsListener(MonthArrowsListener monthArrowsListener) {
        this.monthArrowsListener = monthArrowsListener;
    }

    public void setMinDate(Calendar minDate) {
        this.minDate = CalendarHelper.convertDateToDateTime(minDate);
        refreshView();
    }

    /** Days after maxDate can't be tapped. */
    public void setMaxDate(Calendar maxDate) {
        this.maxDate = CalendarHelper.convertDateToDateTime(maxDate);
        refreshView();
    }

    /** Shows the month that holds date. */
    public void moveToDate(Calendar date) {
        month = date.get(Calendar.MONTH) + 1;
        year = date.get(Calendar.YEAR);
        refreshView();
    }

    /** The day's cell gets this background (a selected day keeps the selected-day background). */
    public void setBackgroundDrawableForDate(int backgroundRes, Calendar date) {
        backgroundForDate.put(CalendarHelper.convertDateToDateTime(date), backgroundRes);
        refreshView();
    }

    public void setSelectedDates(Collection<Calendar> dates) {
        selectedDates.clear();
        for (Calendar date : dates) {
            selectedDates.add(CalendarHelper.convertDateToDateTime(date));
        }
        refreshView();
    }

    public void selectDate(Calendar date) {
        selectedDates.add(CalendarHelper.convertDateToDateTime(date));
        refreshView();
    }

    public void deselectDate(Calendar date) {
        selectedDates.remove(CalendarHelper.convertDateToDateTime(date));
        refreshView();
    }

    /** dateTime is a day as CalendarHelper.convertDateToDateTime gives it. */
    public boolean isDateSelected(Calendar dateTime) {
        return selectedDates.contains(dateTime);
    }

    public ImageButton getLeftArrowButton() {
        return leftArrowButton;
    }

    public ImageButton getRightArrowButton() {
        return rightArrowButton;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar today = Calendar.getInstance();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // MONTH is 1-based (January = 1), as in caldroid.
        month = args.getInt(MONTH, today.get(Calendar.MONTH) + 1);
        year = args.getInt(YEAR, today.get(Calendar.YEAR));
        startDayOfWeek = args.getInt(START_DAY_OF_WEEK, SUNDAY);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(requireContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        leftArrowButton = new ImageButton(requireContext());
        leftArrowButton.setBackgroundColor(Color.TRANSPARENT);
        leftArrowButton.setOnClickListener(v -> {
            moveMonth(-1);
            if (monthArrowsListener != null) monthArrowsListener.onPrevMonthClicked();
        });
        rightArrowButton = new ImageButton(requireContext());
        rightArrowButton.setBackgroundColor(Color.TRANSPARENT);
        rightArrowButton.setOnClickListener(v -> {
            moveMonth(1);
            if (monthArrowsListener != null) monthArrowsListener.onNextMonthClicked();
        });
        monthTitleTextView = new TextView(requireContext());
        monthTitleTextView.setGravity(Gravity.CENTER);
        header.addView(leftArrowButton);
        header.addView(monthTitleTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(rightArrowButton);
        root.addView(header);

        LinearLayout weekdays = newWeekRow();
        SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        Calendar weekday = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            weekday.set(Calendar.DAY_OF_WEEK, (startDayOfWeek - 1 + i) % 7 + 1);
            weekdays.addView(newCell(weekdayFormat.format(weekday.getTime()).toUpperCase(Locale.getDefault())), cellLayoutParams());
        }
        root.addView(weekdays);

        weeksLayout = new LinearLayout(requireContext());
        weeksLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(weeksLayout);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshView();
        if (caldroidListener != null) {
            caldroidListener.onCaldroidViewCreated();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        leftArrowButton = null;
        rightArrowButton = null;
        monthTitleTextView = null;
        weeksLayout = null;
    }

    private void moveMonth(int months) {
        Calendar first = firstDayOfMonth();
        first.add(Calendar.MONTH, months);
        month = first.get(Calendar.MONTH) + 1;
        year = first.get(Calendar.YEAR);
        refreshView();
    }

    private Calendar firstDayOfMonth() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        return first;
    }

    /** Redraws the shown month with the current selection and minimum date. */
    public void refreshView() {
        if (weeksLayout == null) return;
        Calendar first = firstDayOfMonth();
        monthTitleTextView.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(first.getTime()));
        weeksLayout.removeAllViews();

        // The grid starts on the week's first day on or before the 1st and runs to the end of the month's last week.
        Calendar day = (Calendar) first.clone();
        day.add(Calendar.DAY_OF_MONTH, -((first.get(Calendar.DAY_OF_WEEK) - startDayOfWeek + 7) % 7));
        Calendar nextMonth = (Calendar) first.clone();
        nextMonth.add(Calendar.MONTH, 1);
        while (day.before(nextMonth)) {
            LinearLayout week = newWeekRow();
            for (int i = 0; i < 7; i++) {
                week.addView(newDayCell((Calendar) day.clone()), cellLayoutParams());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            weeksLayout.addView(week);
        }
    }

    private View newDayCell(final Calendar date) {
        TextView cell = newCell(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        boolean inMonth = date.get(Calendar.MONTH) == month - 1;
        boolean enabled = (minDate == null || !date.before(minDate)) && (maxDate == null || !date.after(maxDate));
        cell.setAlpha(inMonth && enabled ? 1f : 0.3f);
        if (isDateSelected(date)) {
            if (selectedBackgroundDrawable != -1) {
                cell.setBackgroundResource(selectedBackgroundDrawable);
            } else {
                cell.setBackgroundColor(Color.LTGRAY);
            }
        } else if (backgroundForDate.containsKey(date)) {
            cell.setBackgroundResource(backgroundForDate.get(date));
        }
        if (enabled) {
            cell.setOnClickListener(v -> {
                if (caldroidListener != null) {
                    caldroidListener.onSelectDate((Calendar) date.clone(), v);
                }
            });
        }
        return cell;
    }

    private LinearLayout newWeekRow() {
        LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(requireContext());
        cell.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        cell.setText(text);
        return cell;
    }

    private static LinearLayout.LayoutParams cellLayoutParams() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }
}
