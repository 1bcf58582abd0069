/*
 * The details step of creating a ride, inflating its own layout and showing seat count, baggage
 * size, car and notes. Callers push values in through the setters and attach listeners, which are
 * forwarded straight to the child rows; the view keeps no ride data of its own. It has only the
 * constructor taking attributes, so it is built through layout inflation.
 */
package dk.talromex.talromex.views.ride.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.ride.items.PreferencesView;
import dk.talromex.talromex.widgets.NumberPicker;

public class CreateDetailsView extends LinearLayout {

    @InjectView(R.id.number_picker)
    NumberPicker pickerSeatCount;

    @InjectView(R.id.view_storage)
    KeyValueView viewStorage;

    @InjectView(R.id.view_car)
    KeyValueView viewCar;

    @InjectView(R.id.view_preferences)
    PreferencesView preferencesView;

    @InjectView(R.id.text_notes)
    TextView textNotes;

    @InjectView(R.id.view_notes)
    View viewNotes;

    @InjectView(R.id.button_proceed)
    View buttonProceed;

    public CreateDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come before inject, because the injector looks every id up among these
        // children and fails on any that is missing.
        inflate(context, R.layout.fragment_lift_details, this);
        ButterKnife.inject(this);
        // Bounds the seat picker to 1 through 11; this must follow inject, since the field is null
        // until then.
        pickerSeatCount.setMinimum(1);
        pickerSeatCount.setMaximum(11);
    }

    public void setOnSeatCountChangedListener(NumberPicker.OnNumberChangedListener listener) {
        pickerSeatCount.setOnNumberChangedListener(listener);
    }

    public void setSeatCount(int seatCount) {
        pickerSeatCount.setNumber(seatCount);
    }

    public void setBagageSize(Ride.BaggageSize baggageSize) {
        // The shown text is the enum's display name resolved with this view's context.
        viewStorage.setValue(baggageSize.getDisplayName(getContext()));
    }

    public void setCar(String car) {
        viewCar.setValue(car);
    }

    public void setNotes(String notes) {
        // Null or empty notes show the description placeholder instead, so the row is never blank;
        // a string of spaces is shown as given.
        if(notes == null || notes.equals(""))
            textNotes.setText(R.string.rideagent_create_notes_description);
        else
            textNotes.setText(notes);
    }

    /**
     * Returns the preferences child so the caller configures it directly, since this class has no
     * setters for it.
     */
    public PreferencesView getPreferencesView() {
        return this.preferencesView;
    }

    public void setOnClickProceedListener(OnClickListener listener) {
        buttonProceed.setOnClickListener(listener);
    }

    public void setOnClickBaggageListener(OnClickListener listener) {
        viewStorage.setOnClickListener(listener);
    }

    public void setOnClickNotesListener(OnClickListener listener) {
        // The listener goes on the whole notes row, viewNotes, not just on the textNotes label
        // inside it.
        viewNotes.setOnClickListener(listener);
    }

    public void setOnClickCarListener(OnClickListener listener) {
        viewCar.setOnClickListener(listener);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and applies it to the car row only.
     */
    public void setCarVisibility(int visibility) {
        viewCar.setVisibility(visibility);
    }

}
