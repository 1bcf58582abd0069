/*
 * Day header for a categorized list. getCategoryId uses the per-day id from CalendarUtils. bind
 * labels the view with the day name from CalendarUtils, if there is one.
 */
package dk.talromex.talromex.viewmodels;

import android.text.format.DateUtils;

import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.ride.items.DateHeaderView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.Calendar;

public class DateHeaderViewModel extends ViewModel<DateHeaderView> implements Categorizable {

    private Calendar calendar;

    public DateHeaderViewModel(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public long getCategoryId() {
        return CalendarUtils.getUniqueDayId(calendar);
    }

    @Override
    public void bind(DateHeaderView view) {
        String dayName = CalendarUtils.getDayName(view.getContext(), calendar);

        // When getDayName returns an empty string, the label falls back to month and day without
        // the year, formatted for the device locale.
        if (!dayName.isEmpty()) {
            view.setTime(dayName);
        } else {
            String formattedDate = DateUtils.formatDateTime(view.getContext(), calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);

            view.setTime(formattedDate);
        }
    }
}
