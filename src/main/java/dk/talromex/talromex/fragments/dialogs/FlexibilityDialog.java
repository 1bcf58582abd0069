/*
 * A TalromexDialog that offers four flexibility choices, from one to four hours, and reports the
 * chosen count to a listener before it closes. inflateContentView wires each row to call
 * onFlexibilityChanged with its hour count and then dismiss, which runs the base class's animated
 * close. The listener must be set before the user can tap a row, because the click handlers call
 * it without a null check.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class FlexibilityDialog extends TalromexDialog {
    private OnFlexibilityChangedListener listener;

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.dialog_flexibility, contentView);
        TextView oneHour = (TextView) v.findViewById(R.id.flexOneHour);
        TextView twoHour = (TextView) v.findViewById(R.id.flexTwoHours);
        TextView threeHour = (TextView) v.findViewById(R.id.flexThreeHours);
        TextView fourHour = (TextView) v.findViewById(R.id.flexFourHours);

        // The one-hour row keeps the text from its layout; only the two- to four-hour rows are
        // filled from the plural-hours format string.
        oneHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFlexibilityChanged(1);
                dismiss();
            }
        });

        // The format string gets the hour count, 2 here, and the same number is reported when the
        // row is tapped.
        twoHour.setText(getString(R.string.rideagent_create_select_flexibility_plural_hours_interval, 2));
        twoHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFlexibilityChanged(2);
                dismiss();
            }
        });

        threeHour.setText(getString(R.string.rideagent_create_select_flexibility_plural_hours_interval, 3));
        threeHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFlexibilityChanged(3);
                dismiss();
            }
        });

        fourHour.setText(getString(R.string.rideagent_create_select_flexibility_plural_hours_interval, 4));
        fourHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFlexibilityChanged(4);
                dismiss();
            }
        });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.rideagent_create_flexibility);
    }

    public void setOnFlexibilityChangedListener(OnFlexibilityChangedListener listener) {
        this.listener = listener;
    }

    public interface OnFlexibilityChangedListener {
        void onFlexibilityChanged(int hours);
    }

}
