/*
 * Shows the details of a ride for editing: route, date and time, car, luggage, preferences, price,
 * fees, payment options, two switches and a seat count. The constructor inflates the layout into
 * this view and then binds the fields, and the host fills the widgets through the setters. Saving
 * is reported through a status dialog. showDialog creates it, and dialogFailed or dialogSucceeded
 * later change its state and let the user dismiss it. On success, dismissing the dialog opens the
 * ride's details screen.
 */
package dk.talromex.talromex.views.ride.create;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.lift.search.LiftDetailsSearchActivity;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.ride.items.PreferencesView;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.talromex.widgets.NumberPicker;

import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

public class EditDetailsView extends LinearLayout {
    @InjectView(R.id.text_route)
    public FontTextView textRoute;

    @InjectView(R.id.text_date)
    public FontTextView textDate;

    @InjectView(R.id.text_time)
    public FontTextView textTime;

    @InjectView(R.id.view_car)
    KeyValueView carView;

    @InjectView(R.id.view_storage)
    public KeyValueView storageView;

    @InjectView(R.id.view_preferences)
    public PreferencesView preferencesView;

    @InjectView(R.id.text_currency)
    public FontTextView textCurrency;

    @InjectView(R.id.text_price)
    public EditText editPrice;

    @InjectView(R.id.view_servicefee)
    public KeyValueView servicefeeView;

    @InjectView(R.id.view_earnings)
    public KeyValueView earningsView;

    @InjectView(R.id.view_payment)
    public KeyValueView paymentView;

    @InjectView(R.id.view_allow_partroutes)
    public KeySwitchView allowPartRoutes;

    @InjectView(R.id.view_allow_quickbooking)
    public KeySwitchView allowQuickbooking;

    @InjectView(R.id.part_price_wrapper)
    LinearLayout priceWrapper;

    @InjectView(R.id.date_wrapper)
    public LinearLayout dateWrapper;

    @InjectView(R.id.route_wrapper)
    public LinearLayout routeWrapper;

    @InjectView(R.id.time_wrapper)
    public LinearLayout timeWrapper;

    @InjectView(R.id.container_servicefee)
    public View serviceFeeContainer;

    @InjectView(R.id.container_earnings)
    public View earningsContainer;

    @InjectView(R.id.number_picker)
    public NumberPicker seatPicker;

    @InjectView(R.id.text_notes)
    public FontTextView notes;

    @InjectView(R.id.button_save)
    public FrameLayout buttonSave;

    /**
     * Holds the dialog from the latest showDialog call and stays null until then, which is why
     * both result methods check it first.
     */
    RequestHandlerDialog editStatusDialog;

    public EditDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before injection, because every bound id is looked up among the
        // children added here and a missing one makes injection fail.
        inflate(context, R.layout.fragment_lift_edit, this);
        ButterKnife.inject(this);
    }

    public void setRoute(List<Waypoint> waypoints) {
        // The whole waypoint list becomes one label; the view keeps no reference to the list
        // itself.
        textRoute.setText(WaypointUtils.formatName(waypoints));
    }

    public void setDateAndTime(Calendar date) {
        // The same Calendar feeds both labels, one as full date with day and one as time only, so
        // date and time always describe one moment.
        textDate.setText(CalendarUtils.toReadableText(date, CalendarUtils.CalendarType.FULL_DATE_AND_DAY, getContext()));
        textTime.setText(CalendarUtils.toReadableText(date, CalendarUtils.CalendarType.TIME_ONLY, getContext()));
    }

    /**
     * Only hides: passing true changes nothing, so sections hidden by an earlier false call stay
     * hidden. GONE also frees their layout space, unlike INVISIBLE.
     */
    public void setActive(boolean active) {
        if (!active) {
            routeWrapper.setVisibility(GONE);
            dateWrapper.setVisibility(GONE);
            timeWrapper.setVisibility(GONE);
            carView.setVisibility(GONE);
            storageView.setVisibility(GONE);
            preferencesView.setVisibility(GONE);
            priceWrapper.setVisibility(GONE);
        }
    }

    @OnClick(R.id.view_price)
    void onClickPrice() {
        // Exactly "0" is cleared so the user types a new amount instead of appending to the zero;
        // other text such as "05" or "120" is kept as is.
        if (editPrice.getText().toString().equals("0")) {
            editPrice.setText("");
        }
        editPrice.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so the keyboard targets editPrice; SHOW_IMPLICIT asks for the
        // keyboard without forcing it open.
        imm.showSoftInput(editPrice, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setBaggageSize(Ride.BaggageSize baggageSize, Context context) {
        storageView.setValue(baggageSize.getDisplayName(context));
    }

    public void setPaymentOptions(List<Ride.PaymentOption> paymentOptions) {
        // Joins display names with ", ": options named A then B give "A", then "A, B". The
        // separator is added only once the string is non-empty, so no leading comma appears, and
        // an empty list leaves the value blank.
        String paymentOptionsString = "";
        for (Ride.PaymentOption paymentOption : paymentOptions){
            if (!paymentOptionsString.isEmpty()){
                paymentOptionsString += ", ";
            }
            paymentOptionsString += (paymentOption.getDisplayName(getContext()));
        }
        paymentView.setValue(paymentOptionsString);
    }

    public void setCarVisibility(int carVisibility) {
        // Takes a View visibility constant such as VISIBLE or GONE and passes it straight to the
        // car row.
        carView.setVisibility(carVisibility);
    }

    public void setCar(String text) {
        carView.setValue(text);
    }


    public void showDialog() {
        // The cast requires the view to be hosted directly by an Activity context; any other
        // context makes it throw ClassCastException.
        final FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();

        // Each call builds a fresh dialog and overwrites the earlier reference, so the result
        // methods act only on the newest one.
        editStatusDialog = RequestHandlerDialog_.builder().build();
        editStatusDialog.setTitleVisible(false);
        editStatusDialog.show(ft, "dialog");
    }

    public void dialogFailed() {
        if (editStatusDialog != null) {
            // Shows the generic unknown-error text with an empty message, then lets the user close
            // the dialog.
            editStatusDialog.setState(TaskAnimatorView.State.FAILED, getResources().getString(R.string.error_unknown), "");
            editStatusDialog.setCancelable(true);
        }
    }

    public void dialogSucceeded(final Ride ride) {
        if (editStatusDialog != null) {
            editStatusDialog.setState(TaskAnimatorView.State.SUCCEEDED, getResources().getString(R.string.ride_detail_edit_confirmation_title), getResources().getString(R.string.ride_detail_edit_confirmation_message));
            // Navigation waits for dismissal, so it runs only after the user closes the success
            // dialog, which the setCancelable call below allows.
            editStatusDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Intent intent = new Intent(getContext(), LiftDetailsSearchActivity.class);
                    // CLEAR_TOP closes the activities above LiftDetailsSearchActivity when one is
                    // already in the task, instead of stacking another copy on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The ride is passed both wrapped as a Parcelable and as its bare id, with
                    // is_my_ride set to true for the receiving screen.
                    intent.putExtra("extra_ride", Parcels.wrap(ride));
                    intent.putExtra("is_my_ride", true);
                    intent.putExtra("extra_ride_id", ride.getId());
                    getContext().startActivity(intent);
                    ((Activity) getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
                }
            });
            editStatusDialog.setCancelable(true);
        }
    }
}
