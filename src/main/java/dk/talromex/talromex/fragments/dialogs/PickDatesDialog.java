/*
 * Shows a month calendar in the dialog and lets the user toggle dates from today onward, reporting
 * each toggle to an OnDatePickListener. Every onResume builds a new calendar fragment that opens
 * on the current month with Monday as the first weekday. It applies any dates passed to
 * setPickedDates, installs the toggle handler and swaps the fragment into the calendar container.
 * Preselected dates are read only in onResume, so setPickedDates must be called before the dialog
 * resumes. The listener is read at tap time, so it can be set later.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.roomorama.caldroid.CalendarHelper;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.CalendarUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class PickDatesDialog extends SupportTalromexDialog {

    public interface OnDatePickListener {
        void onDateSelected(Calendar day);
        void onDateDeselected(Calendar day);
    }

    private OnDatePickListener onDatePickListener;
    private CaldroidFragment caldroidFragment;
    private List<Calendar> preselectedDates;



    @Override
    public void onResume() {
        super.onResume();

        caldroidFragment = new CaldroidFragment();

        // Setup arguments
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based and this argument is given one-based, so March (Calendar
        // value 2) is passed as 3.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.MONDAY);
        // This assigns a static field, so the selected-day background applies to every calendar
        // fragment instance, not only this one.
        CaldroidFragment.selectedBackgroundDrawable = R.drawable.calendar_background_selected;
        caldroidFragment.setArguments(args);

        // With no preselection, the calendar starts with nothing selected.
        if( preselectedDates != null ) {
            caldroidFragment.setSelectedDates(new HashSet<>(preselectedDates));
        }

        caldroidFragment.setCaldroidListener(new CaldroidListener() {
            @Override
            public void onSelectDate(Calendar date, View view) {
                // A tap toggles the date: an unselected date goes to the selection branch and a
                // selected one is deselected.
                if( !caldroidFragment.isDateSelected( CalendarHelper.convertDateToDateTime( date ) ) ) {
                    Calendar now = Calendar.getInstance();
                    // before() compares exact instants, so a tapped date for today at midnight is
                    // earlier than now at 14:00; the same-day check keeps today selectable.
                    // Earlier days are ignored silently.
                    if( now.before( date ) || CalendarUtils.areSameDay( now, date ) ) {
                        caldroidFragment.selectDate(date);

                        if( onDatePickListener != null ) {
                            onDatePickListener.onDateSelected(date);
                        }
                    }
                }
                else {
                    // Deselection has no date check, so preselected past dates can still be
                    // removed.
                    caldroidFragment.deselectDate(date);

                    if( onDatePickListener != null ) {
                        onDatePickListener.onDateDeselected(date);
                    }
                }
            }
        });

        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        // replace rather than add means a repeated resume swaps in the new fragment instead of
        // stacking a second calendar.
        t.replace(R.id.layout_calendar, caldroidFragment);
        t.commit();
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        inflater.inflate(R.layout.dialog_pick_dates, contentView);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.ride_select_dates_title);
    }

    public void setOnDatePickListener( OnDatePickListener onDatePickListener ) {
        this.onDatePickListener = onDatePickListener;
    }

    public void setPickedDates( List<Calendar> dates ) {
        this.preselectedDates = dates;
    }
}
