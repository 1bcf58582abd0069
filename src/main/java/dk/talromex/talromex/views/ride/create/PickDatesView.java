/*
 * Builds the date step of creating a ride in code as one vertical column: a frame that receives a
 * calendar fragment, the formatted departure time, and the proceed button. The fragment is created
 * together with the view but is placed into the frame only on attach, because that needs the
 * activity's fragment manager. The caller reads the picked dates through getCalendarFragment,
 * drives the time through setTime and showTimeDialog, and gates proceeding with setProceedEnabled.
 */
package dk.talromex.talromex.views.ride.create;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.roomorama.caldroid.CaldroidFragment;

import dk.talromex.talromex.R;

import java.util.Calendar;

/**
 * The dates-and-time step of creating a ride: a month calendar to pick the dates, the departure
 * time (a click opens the time picker) and the proceed button. The calendar is a fragment, added
 * to the hosting FragmentActivity when the view is attached.
 */
public class PickDatesView extends LinearLayout {

    private final CaldroidFragment calendarFragment = new CaldroidFragment();
    private final FrameLayout layoutCalendar;
    private final TextView textTime;
    private final Button buttonProceed;

    public PickDatesView(Context context) {
        this(context, null);
    }

    public PickDatesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        layoutCalendar = new FrameLayout(context);
        // The fragment manager finds its container by id, so the frame needs an id; generateViewId
        // gives one that does not clash with ids from resources.
        layoutCalendar.setId(View.generateViewId());
        addView(layoutCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textTime = new TextView(context);
        addView(textTime, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        buttonProceed = new Button(context);
        buttonProceed.setText(R.string.ride_create_price_action_title);
        addView(buttonProceed, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isAdded stops a second attach from adding the same fragment again. A context that is not
        // a FragmentActivity gets no calendar. commitNowAllowingStateLoss adds the fragment
        // synchronously and does not throw if the activity has already saved its state.
        if (!calendarFragment.isAdded() && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                    .replace(layoutCalendar.getId(), calendarFragment)
                    .commitNowAllowingStateLoss();
        }
    }

    public CaldroidFragment getCalendarFragment() {
        return calendarFragment;
    }

    /**
     * Shows the time in the device's 12- or 24-hour format.
     */
    public void setTime(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        // Only hour and minute replace those of the current date and time; the seconds left over
        // are not shown by the time format.
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        textTime.setText(DateFormat.getTimeFormat(getContext()).format(time.getTime()));
    }

    public void showTimeDialog(int hour, int minute, TimePickerDialog.OnTimeSetListener listener) {
        // The dialog follows the device's 12- or 24-hour setting, as setTime does. The picked time
        // only reaches the listener, so the caller must call setTime to update the text.
        new TimePickerDialog(getContext(), listener, hour, minute, DateFormat.is24HourFormat(getContext())).show();
    }

    public void setOnClickTimeListener(View.OnClickListener listener) {
        textTime.setOnClickListener(listener);
    }

    public void setOnClickProceedListener(View.OnClickListener listener) {
        buttonProceed.setOnClickListener(listener);
    }

    /**
     * Only the button is disabled; the time text stays clickable.
     */
    public void setProceedEnabled(boolean enabled) {
        buttonProceed.setEnabled(enabled);
    }
}
