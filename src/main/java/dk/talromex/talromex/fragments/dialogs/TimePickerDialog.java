/*
 * Shows a 24-hour TimePicker preset from the hour and minute fragment arguments and forwards each
 * change to an OnTimeChangedListener. The title comes from a fixed string resource.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment(R.layout.dialog_talromex)
public class TimePickerDialog extends TalromexDialog {
    /**
     * Together with minute, defaults to 12:00 when no arguments are supplied.
     */
    @FragmentArg
    Integer hour = 12;
    @FragmentArg
    Integer minute = 0;

    private OnTimeChangedListener listener;

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_timepicker, contentView);

        TimePicker timePicker = (TimePicker) view.findViewById(R.id.time_picker);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        // Every change is forwarded as it happens, with no separate confirm step. Changes made
        // before a listener is set are dropped.
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                if(listener!=null) listener.onTimeChanged(hourOfDay, minute);
            }
        });
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener){
        this.listener = listener;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.rideagent_create_time);
    }

    public interface OnTimeChangedListener{
        void onTimeChanged(int hourOfDay, int minute);
    }
}
