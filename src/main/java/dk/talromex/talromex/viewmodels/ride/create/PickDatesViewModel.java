/*
 * Lets the user pick several departure dates on a Caldroid calendar plus one shared departure
 * time, all stored in a RideCreator. bind restores earlier chosen dates, then toggles dates on
 * tap, opens a time dialog from the time row and calls OnProceedListener when proceed is clicked.
 * The proceed button's enabled state comes from rideCreator.isDatesAllowed. It is rechecked on
 * bind, after each date toggle and after each time change. bind must run first, since updateTime
 * and checkEnableProceed use the view it stores.
 */
package dk.talromex.talromex.viewmodels.ride.create;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import dk.talromex.talromex.entities.ride.RideCreator;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.ride.create.PickDatesView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.Calendar;

public class PickDatesViewModel extends ViewModel<PickDatesView> {

    private PickDatesView viewPickDates;

    private RideCreator rideCreator;
    private OnProceedListener onProceedListener;

    public PickDatesViewModel(RideCreator rideCreator, OnProceedListener onProceedListener) {
        this.rideCreator = rideCreator;
        this.onProceedListener = onProceedListener;
    }

    @Override
    public void bind(final PickDatesView viewPickDates) {
        this.viewPickDates = viewPickDates;

        checkEnableProceed();

        final CaldroidFragment calendarFragment = viewPickDates.getCalendarFragment();

        // Select the dates that were set previously
        for (Calendar date : rideCreator.getDates()) {
            // Re-marks dates already in the creator, for example when the user returns to this
            // step.
            calendarFragment.selectDate(date);
        }

        calendarFragment.setCaldroidListener(new CaldroidListener() {
            @Override
            public void onSelectDate(Calendar date, View view) {
                Calendar today = Calendar.getInstance();

                // Set Hour and minute for compare
                date.set(Calendar.HOUR_OF_DAY, rideCreator.getHour());
                date.set(Calendar.MINUTE, rideCreator.getMinute());

                // Only dates from today onwards can be clicked
                if (today.before(date) || CalendarUtils.areSameDay(today, date)) {

                    // Toggle the date in the ride creator and in the calendar
                    Calendar stored = null;
                    // A date is matched by day rather than by equals, because stored Calendars
                    // carry their own time fields. The stored instance is the one removed, so a
                    // second tap on the same day deselects it.
                    for (Calendar existing : rideCreator.getDates()) {
                        if (CalendarUtils.areSameDay(existing, date)) {
                            stored = existing;
                            break;
                        }
                    }
                    if (stored == null) {
                        rideCreator.getDates().add(date);
                        calendarFragment.selectDate(date);
                    } else {
                        rideCreator.getDates().remove(stored);
                        calendarFragment.deselectDate(date);
                    }
                    checkEnableProceed();
                }
            }
        });

        updateTime();

        viewPickDates.setOnClickTimeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPickDates.showTimeDialog(rideCreator.getHour(), rideCreator.getMinute(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        rideCreator.setHour(hourOfDay);
                        rideCreator.setMinute(minute);
                        checkEnableProceed();
                        // Also update time with this change
                        updateTime();
                    }
                });
            }
        });

        viewPickDates.setOnClickProceedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeding does nothing when no listener was given.
                if (PickDatesViewModel.this.onProceedListener != null) {
                    PickDatesViewModel.this.onProceedListener.onProceed();
                }
            }
        });

    }

    private void updateTime() {
        viewPickDates.setTime(rideCreator.getHour(), rideCreator.getMinute());
    }

    private void checkEnableProceed() {
        viewPickDates.setProceedEnabled(rideCreator.isDatesAllowed());
    }


    public interface OnProceedListener {
        void onProceed();
    }

}
