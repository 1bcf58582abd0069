/*
 * List row for choosing a baggage size. The SelectableBaggageSizeRowView_ subclass inflates
 * rowview_baggagesize and fills the fields. bind then takes a pair of size and selected flag and
 * shows the size's name, its description and the checked state.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_baggagesize)
public class SelectableBaggageSizeRowView extends LinearLayout implements ItemView<Pair<Ride.BaggageSize, Boolean>> {

    @ViewById(R.id.text_title)
    TextView textTitle;

    @ViewById(R.id.text_description)
    TextView textDescription;

    @ViewById(R.id.checkbox)
    CompoundButton checkBox;

    public SelectableBaggageSizeRowView(Context context) {
        super(context);
    }

    public SelectableBaggageSizeRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(Pair<Ride.BaggageSize, Boolean> data) {
        textTitle.setText(data.first.getDisplayName(getContext()));
        // data.second is a Boolean that is unboxed here, so a null flag throws a
        // NullPointerException.
        checkBox.setChecked(data.second);
        // The description is prefixed with " - "; for example, "small bag" is shown as " - small
        // bag".
        textDescription.setText(" - " + data.first.getDescription(getContext()));
    }
}
