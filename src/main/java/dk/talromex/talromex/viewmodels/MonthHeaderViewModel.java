/*
 * Month header for a categorized list. The category id is the month id from CalendarUtils, and
 * bind shows the month and year of the stored Calendar.
 */
package dk.talromex.talromex.viewmodels;

import android.text.format.DateUtils;

import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.ride.items.DateHeaderView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.Calendar;

public class MonthHeaderViewModel extends ViewModel<DateHeaderView> implements Categorizable {

    private Calendar calendar;

    public MonthHeaderViewModel(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public long getCategoryId() {
        return CalendarUtils.getUniqueMonthId(calendar);
    }

    @Override
    public void bind(DateHeaderView view) {
        // FORMAT_NO_MONTH_DAY together with FORMAT_SHOW_YEAR drops the day and keeps month and
        // year, formatted for the device locale.
        String formattedDate = DateUtils.formatDateTime(view.getContext(), calendar.getTimeInMillis(), DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR);

        view.setTime(formattedDate);
    }
}
