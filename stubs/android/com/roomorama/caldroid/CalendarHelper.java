// Stand-in for caldroid's CalendarHelper (com.roomorama:caldroid, see CaldroidFragment.java): the one conversion the
// app calls.
package com.roomorama.caldroid;

import java.util.Calendar;

public class CalendarHelper {

    /** The day of date as the calendar keeps it: that date at midnight in the default time zone. */
    public static Calendar convertDateToDateTime(Calendar date) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return day;
    }
}
