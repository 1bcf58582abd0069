/*
 * Shows the payment step of booking a ride: the price, route, date, payment option, card list and
 * proceed button, plus a BookingLiftDialog that reports the booking's progress. The constructor
 * inflates the layout into this view and binds the child fields, and the host then fills them
 * through the setters. The dialog calls need a fixed order: showRideCreationDialog assigns
 * bookingRideDialog, and only after that can paymentDialogFailed or paymentDialogSucceeded update
 * it. The dialog cannot be cancelled while it runs and becomes cancellable once either outcome is
 * set.
 */
package dk.talromex.talromex.views.ride.search;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.dialogs.BookingLiftDialog;
import dk.talromex.talromex.fragments.dialogs.BookingLiftDialog_;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.generic.CreditCardsView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import java.util.Calendar;

public class PaymentView extends LinearLayout
{
    /**
     * Chooses the label of the proceed button in setBookingMode and the confirmation text in
     * paymentDialogSucceeded.
     */
    public enum BookingMode
    {
        REQUEST, QUICKBOOKING
    }

    /**
     * Stays null until showRideCreationDialog runs. Each later call to showRideCreationDialog
     * replaces it.
     */
    private BookingLiftDialog bookingRideDialog;

    @InjectView(R.id.text_currency)
    TextView textCurrency;

    @InjectView(R.id.text_price)
    TextView textPrice;

    @InjectView(R.id.text_route)
    TextView textRoute;

    @InjectView(R.id.text_date)
    TextView textDate;

    @InjectView(R.id.view_credit_cards)
    CreditCardsView viewCreditCards;

    @InjectView(R.id.button_proceed)
    View buttonProceed;

    @InjectView(R.id.text_button_proceed)
    TextView textButtonProceed;

    @InjectView(R.id.view_payment_options)
    KeyValueView viewPaymentOptions;

    @InjectView(R.id.text_via)
    TextView text_via;

    public PaymentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Inflating must come before inject, because the ids being bound exist only among the
        // children this adds.
        inflate(getContext(), R.layout.fragment_lift_booking_payment, this);

        ButterKnife.inject(this);
    }

    public void setOnProceedClickedListener(View.OnClickListener listener)
    {
        buttonProceed.setOnClickListener(listener);
    }

    public void setProceedEnabled(boolean value)
    {
        buttonProceed.setEnabled(value);
    }

    public CreditCardsView getViewCreditCards()
    {
        return viewCreditCards;
    }

    public void setCurrency(String currency)
    {
        textCurrency.setText(currency);
    }

    /**
     * Rounds to the nearest whole number: 49.6 becomes "50". Zero or a negative price shows the
     * "free" text. INVISIBLE hides the currency but still keeps its space in the layout.
     */
    public void setPrice(float price)
    {
        if (price > 0)
        {
            textPrice.setText(String.valueOf(Math.round(price)));
            textCurrency.setVisibility(VISIBLE);
        }
        else
        {
            textPrice.setText(R.string.ride_detail_price_free);
            textCurrency.setVisibility(INVISIBLE);
        }
    }

    /**
     * Needs at least one waypoint; with exactly one, the start and the end show the same name. The
     * start and end names are put on separate lines, with an arrow before the end. The waypoints
     * between them go to text_via.
     */
    public void setRoute(Ride ride)
    {
        // start and end locations
        textRoute.setText(ride.getWaypoints().get(0).getName() +
                '\n' + "\u2192 " + ride.getWaypoints().get(ride.getWaypoints().size() - 1).getName());

        // intermediate locations
        if (ride.getWaypoints().size() > 2)
        {
            // The loop appends indices 1 to size-3, each followed by ", ", and then index size-2
            // is added without a comma. With five waypoints A to E, the loop adds "B, C, " and the
            // last step adds "D", giving "B, C, D". With three waypoints the loop is skipped and
            // only "B" follows the prefix.
            String wayPoints = getContext().getString(R.string.create_ride_location_cell_by) + " ";

            for (int i = 1; i < ride.getWaypoints().size() - 2; i++)
            {
                Waypoint w = ride.getWaypoints().get(i);
                wayPoints += w.getName() + ", ";
            }
            Waypoint w = ride.getWaypoints().get(ride.getWaypoints().size() - 2);
            wayPoints += w.getName();

            text_via.setText(wayPoints);
            text_via.setVisibility(View.VISIBLE);
        }
        else
        {
            // With two waypoints or fewer there is nothing between start and end, so the line is
            // emptied and removed from the layout.
            text_via.setText("");
            text_via.setVisibility(View.GONE);
        }
    }

    public void setDate(Calendar date)
    {
        textDate.setText(CalendarUtils.toReadableText(date, CalendarUtils.CalendarType.FULL_DATE_AND_DAY, getContext()));
    }

    /**
     * Relies on bookingRideDialog having been assigned by showRideCreationDialog. Shows the failed
     * state with a generic error title and an empty description, and lets the user dismiss the
     * dialog.
     */
    public void paymentDialogFailed()
    {
        bookingRideDialog.setState(TaskAnimatorView.State.FAILED, getResources().getString(R.string.error_unknown), "");
        bookingRideDialog.setCancelable(true);
    }

    public void showRideCreationDialog()
    {
        // The cast requires the context this view was inflated with to be an Activity.
        FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();

        bookingRideDialog = BookingLiftDialog_.builder().build();
        // Not cancellable while the booking runs, so the user cannot dismiss it before
        // paymentDialogFailed or paymentDialogSucceeded sets an outcome.
        bookingRideDialog.setCancelable(false);

        bookingRideDialog.show(ft, "dialog");
    }

    /**
     * Relies on the dialog from showRideCreationDialog. REQUEST puts rideOwnerName into its
     * description, while QUICKBOOKING ignores that name.
     */
    public void paymentDialogSucceeded(BookingMode bookingMode, String rideOwnerName, DialogInterface.OnDismissListener onDismissListener)
    {
        switch (bookingMode)
        {
            case REQUEST:
                bookingRideDialog.setState(TaskAnimatorView.State.SUCCEEDED,
                        getResources().getString(R.string.booking_confirmation_request_title),
                        getResources().getString(R.string.booking_confirmation_request_description, rideOwnerName));
                break;

            case QUICKBOOKING:
                bookingRideDialog.setState(TaskAnimatorView.State.SUCCEEDED,
                        getResources().getString(R.string.booking_confirmation_title),
                        getResources().getString(R.string.booking_confirmation_description));
                break;
        }
        // The listener is attached only on success, so the host is told when the user closes the
        // confirmation.
        bookingRideDialog.setOnDismissListener(onDismissListener);
        bookingRideDialog.setCancelable(true);
    }

    /**
     * The chosen option's display name always goes into the options row. Cash hides the card list
     * and card shows it; any other option leaves the card list's visibility unchanged.
     */
    public void setSelectedPaymentOption(Ride.PaymentOption paymentOption)
    {
        viewPaymentOptions.setValue(paymentOption.getDisplayName(getContext()));

        if (paymentOption == Ride.PaymentOption.cash)
        {
            viewCreditCards.setVisibility(View.GONE);
        }
        else if (paymentOption == Ride.PaymentOption.card)
        {
            viewCreditCards.setVisibility(View.VISIBLE);
        }
    }

    public void setOnPaymentClickedListener(View.OnClickListener listener)
    {
        viewPaymentOptions.setOnClickListener(listener);
    }

    public void setBookingMode(BookingMode bookingMode)
    {
        switch (bookingMode)
        {
            case REQUEST:
                textButtonProceed.setText(R.string.booking_options_request_action);
                break;

            case QUICKBOOKING:
                textButtonProceed.setText(R.string.booking_options_book_action);
                break;
        }
    }

    /**
     * Only shows or hides the right-hand image of the options row. Any click listener set through
     * setOnPaymentClickedListener stays in place.
     */
    public void setPaymentOptionsSelectable(boolean selectable)
    {
        viewPaymentOptions.setImageRightVisible(selectable);
    }
}
