/*
 * Row for a payment option with an on/off switch. bind shows the option's display name and sets
 * the switch from the pair's Boolean. setChecked changes only the switch, leaving the title as
 * last bound.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import androidx.appcompat.widget.SwitchCompat;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_paymentoption)
public class SelectablePaymentOptionRowView extends LinearLayout implements ItemView<Pair<Ride.PaymentOption, Boolean>> {

    @ViewById(R.id.text_title)
    TextView textTitle;

    @ViewById(R.id.switch_value)
    SwitchCompat selectedSwitch;

    public SelectablePaymentOptionRowView(Context context) {
        super(context);
    }

    public SelectablePaymentOptionRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(Pair<Ride.PaymentOption, Boolean> data) {
        textTitle.setText(data.first.getDisplayName(getContext()));
        // data.second is unboxed here, so a null flag throws a NullPointerException.
        selectedSwitch.setChecked(data.second);
    }

    public void setChecked(boolean checked) {
        selectedSwitch.setChecked(checked);
    }
}
