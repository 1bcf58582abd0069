/*
 * Calendar and date helpers that compare calendars by day or month, name today and tomorrow, and
 * format dates, times and relative intervals through localized string resources. They also convert
 * between ISO-style timestamp strings and Date or Calendar objects, and round the current time to
 * the nearest whole hour. All methods are static and keep no state; those that need the present
 * read Calendar.getInstance() themselves, and intervalToReadableText builds its text from
 * getDaysBetween and getMinutesBetween.
 */
package dk.talromex.talromex.utils;

import android.content.Context;
import android.text.format.DateUtils;

import dk.talromex.talromex.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class CalendarUtils {

    /**
     * Compares year plus day-of-year as each calendar sees them in its own time zone, so the time
     * of day is ignored.
     */
    public static boolean areSameDay(Calendar cala, Calendar calb) {
        return cala.get(Calendar.YEAR) == calb.get(Calendar.YEAR) && cala.get(Calendar.DAY_OF_YEAR) == calb.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The month is compared together with the year, so the same month in different years does not
     * match.
     */
    public static boolean areSameMonth(Calendar cala, Calendar calb) {
        return cala.get(Calendar.YEAR) == calb.get(Calendar.YEAR) && cala.get(Calendar.MONTH) == calb.get(Calendar.MONTH);
    }

    public static boolean isBefore(Calendar cala, Calendar calb) {
        return cala.before(calb);
    }

    /**
     * Returns the today string, the tomorrow string, or an empty string for any other day, past
     * days included.
     */
    public static String getDayName(Context context, Calendar cal) {
        String dayName = "";
        Calendar today = Calendar.getInstance();

        if (areSameDay(today, cal)) {
            dayName = context.getString(R.string.bookings_list_today);
        } else {
            // The today calendar is moved forward one day in place and reused as tomorrow; add
            // carries over month and year ends, so the last day of a year is followed by day 1 of
            // the next.
            today.add(Calendar.DAY_OF_MONTH, 1);
            if (areSameDay(today, cal)) {
                dayName = context.getString(R.string.bookings_list_tomorrow);
            }
        }
        return dayName;
    }

    /**
     * The result is a day-of-year number from 1 to 366, so the same value recurs every year; at
     * 23:30 the added hour pushes it to the next day's number.
     */
    public static long getUniqueDayId(Calendar calendar) {
        // Day of year taken one hour later than the given time
    	Calendar cal = (Calendar) calendar.clone();
    	cal.add(Calendar.HOUR_OF_DAY, 1);
        return cal.get(Calendar.DAY_OF_YEAR);
    }
    public static long getUniqueMonthId(Calendar calendar) {
    	// Calendar.MONTH is zero-based, 0 for January up to 11, and the value repeats each year.
    	return calendar.get(Calendar.MONTH);
    }

    /**
     * Any time on today's date counts, even one earlier today; on other days only moments after
     * now count.
     */
    public static boolean isFuture(Calendar cal) {
        Calendar today = Calendar.getInstance();

        return areSameDay(today, cal) || cal.after(today);
    }

    /**
     * TIME_ONLY gives a 24-hour time such as 14:05; any other type gives the localized weekday
     * name, a comma and the numeric date with year, in the device's default locale.
     */
    public static String toReadableText(Calendar calendar, CalendarType calendarType, Context context) {
        String text = "";
        switch (calendarType) {
            case TIME_ONLY:
                SimpleDateFormat df = new SimpleDateFormat("HH:mm");
                text = df.format(calendar.getTime());
            break;

            case FULL_DATE_AND_DAY:
            default:
                text = DateUtils.formatDateTime(context, calendar.getTimeInMillis(), DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_YEAR);
                String dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                text = dayOfWeek + ", " + text;
            break;
        }


        return text;
    }

    /**
     * Picks the largest whole unit for the absolute gap between start and end, using the short or
     * normal resource strings chosen by intervalType.
     */
    public static String intervalToReadableText(Calendar start, Calendar end, IntervalType intervalType, Context context) {
        String text = "";
        int i;
        int days = getDaysBetween(start, end);

        String strNow = "";
        String strMinutes = "";
        String strHour = "";
        String strHours = "";
        String strDay = "";
        String strDays = "";
        String strWeek = "";
        String strWeeks = "";
        String strMonth = "";
        String strMonths = "";
        String strYears = "";

        switch (intervalType) {
            case SHORT:
                strNow = context.getString(R.string.calendar_short_now);
                strMinutes = context.getString(R.string.calendar_short_minute);
                strHours = context.getString(R.string.calendar_short_hour);
                strDays = context.getString(R.string.calendar_short_day);
                strWeeks = context.getString(R.string.calendar_short_week);
                strMonths = context.getString(R.string.calendar_short_month);
                strYears = context.getString(R.string.calendar_normal_years);
                strHour = context.getString(R.string.calendar_short_hour);
                strDay = context.getString(R.string.calendar_short_day);
                strWeek = context.getString(R.string.calendar_short_week);
                strMonth = context.getString(R.string.calendar_short_month);
            break;

            case SINCE_NORMAL:
            default:
                strNow = context.getString(R.string.calendar_normal_now);
                strMinutes = context.getString(R.string.calendar_normal_minute);
                strHours = context.getString(R.string.calendar_normal_hours);
                strDays = context.getString(R.string.calendar_normal_days);
                strWeeks = context.getString(R.string.calendar_normal_weeks);
                strMonths = context.getString(R.string.calendar_normal_months);
                strYears = context.getString(R.string.calendar_normal_years);
                strHour = context.getString(R.string.calendar_normal_hour);
                strDay = context.getString(R.string.calendar_normal_day);
                strWeek = context.getString(R.string.calendar_normal_week);
                strMonth = context.getString(R.string.calendar_normal_month);
            break;
        }

        // Under one full 24-hour day the text uses minutes: 0 gives the now string, 45 gives 45
        // minutes, 90 gives 1 hour in the singular and 150 gives 2 hours.
        if (days == 0) { // Hours or minutes ago
            int minutes = getMinutesBetween(start, end);

            if (minutes == 0) {
                text = strNow;
            } else if (minutes < 60) { // Minutes ago
                text = minutes + " " + strMinutes;
            } else if (minutes < 120) { // One hour ago
                text = (minutes / 60) + " " + strHour;
            } else {
                text = (minutes / 60) + " " + strHours;
            }
        } else if (days < 7) { // Less than seven days
            // Days 1 to 6 use the day count itself, singular only for 1.
            if (days == 1) {
                text = days + " " + strDay;
            } else {
                text = days + " " + strDays;
            }
        } else if (days < 30) { // Less than a month
            // Weeks are whole sevens: 13 days gives 1 week and 20 days gives 2 weeks.
            if ((i = days / 7) == 1) {
                text = i + " " + strWeek;
            } else {
                text = i + " " + strWeeks;
            }
        } else if (days < 365) { // Less than a year
            // Months are counted as 30 days: 45 days gives 1 month and 364 gives 12 months.
            if ((i = days / 30) == 1) {
                text = i + " " + strMonth;
            } else {
                text = i + " " + strMonths;
            }
        } else {
            // From 365 days on only whole years are shown, with no singular form: 800 days gives
            // 2.
            text = (days / 365) + " " + strYears;
        }

        return text;
    }

    /**
     * Truncates to whole minutes and takes the absolute value, so argument order does not matter;
     * 119.9 minutes counts as 119.
     */
    public static int getMinutesBetween(Calendar date1, Calendar date2) {
    	return Math.abs((int) ((date1.getTimeInMillis() - date2.getTimeInMillis())/(1000*60)));
    }

    /**
     * Counts whole 24-hour periods, truncated and absolute, so 47 hours gives 1 day whatever the
     * calendar dates are.
     */
    public static int getDaysBetween(Calendar d1, Calendar d2)
    {
        return Math.abs((int) ((d2.getTimeInMillis() - d1.getTimeInMillis()) / (24 * 60 * 60 * 1000)));
    }

    /**
     * Joins the dates as dd/MM/yyyy separated by commas; the list must hold at least one element
     * because the first is read before the loop.
     */
    public static String getStringFromDates(List<Calendar> dates) {
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        
        String dateString = df.format(dates.get(0).getTime());
        
        for (int i=1; i<dates.size(); i++) {
        	dateString += ", " + df.format(dates.get(i).getTime());
        }
        
        return dateString; 
    }
    
    /**
     * A null date yields an empty string; the delimiter is placed into the pattern, so "-" gives
     * dd-MM-yyyy text and any letters in it would be read as pattern letters.
     */
    public static String getDayOfYearString(Calendar date, String delimiter) {
         if (date == null) return "";
        SimpleDateFormat df = new SimpleDateFormat("dd" +delimiter+ "MM" +delimiter+ "yyyy");
        return df.format(date.getTime());
    }
    
    /**
     * Selects which resource strings intervalToReadableText uses; any value other than SHORT gets
     * the normal strings.
     */
    public enum IntervalType {
        SHORT,
        SINCE_NORMAL;
    }
    
    /**
     * Selects the output of toReadableText, with FULL_DATE_AND_DAY also serving as the default.
     */
    public enum CalendarType {
        TIME_ONLY,
        FULL_DATE_AND_DAY;
    }
    
    /**
     * Returns null when parsing fails. The Z pattern accepts offsets without a colon such as
     * "+0100", so the colon of an offset like "+01:00" is removed first.
     */
    public static Date getDateFromString(String dateStr)   {
        // Only ParseException is caught, so a null string throws instead of returning null.
        Date date = null;
        try  {
            // A trailing "Z" is replaced by "+0000", and "+01:00" becomes "+0100", so that the Z pattern can parse it
            String dateWithoutColon = dateStr.replaceAll("Z$", "+0000").replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
			date = format.parse(dateWithoutColon);
        }   catch (ParseException e)   {
            e.printStackTrace();
        }
        return date;
    }    
    
    public static Calendar getCalendarFromString(String dateStr)   {
        // Passes the parsed Date straight to setTime, so the string must parse; the result is in
        // the default time zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(getDateFromString(dateStr));
        return cal;
    }
    
    public static String getStringFromCalendar(Calendar cal)   {
        // Writes the offset without a colon, such as +0100, in the default time zone rather than
        // the calendar's, so getDateFromString can read it back.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
 		return format.format(cal.getTime());
    }    
    
    public static String getTimeOfDayStringFromDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(date);
    }

    public static Calendar getNearestHourCalendar() {
        Calendar now = Calendar.getInstance();

        Calendar cal = Calendar.getInstance();
        // Rounds the current moment through toNearestWholeHour.
        cal.setTime(toNearestWholeHour(now.getTime()));
        return cal;
    }

    static Date toNearestWholeHour(Date d) {
        Calendar c = new GregorianCalendar();
        c.setTime(d);

        // Minutes of 30 and above round up: 10:29:59 becomes 10:00:00 and 10:30 becomes 11:00:00,
        // and after 23:30 the result rolls into the next day.
        if (c.get(Calendar.MINUTE) >= 30) {
            c.add(Calendar.HOUR, 1);
        }

        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        return c.getTime();
    }
}
