/*
 * Builds, in code, a vertical block for one booking request: four full-width text lines for seats,
 * price, payment option and state, then a row of reject and accept buttons of equal width.
 * setState decides which of the state line and the button row is visible. Price and currency are
 * kept in fields, so each setter can redraw the combined price line with the latest value of the
 * other. The caller handles clicks through the two listener setters.
 */
package dk.talromex.talromex.views.messages.actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Booking;

/**
 * A booking request in a conversation: seats, price and payment, with accept and reject buttons
 * while the booking is requested, and the booking's state otherwise.
 */
public class RideBookingRequestView extends LinearLayout {

    private final TextView textSeats;
    private final TextView textPrice;
    private final TextView textPaymentOption;
    private final TextView textState;
    private final LinearLayout layoutButtons;
    private final Button buttonAccept;
    private final Button buttonReject;

    /**
     * Kept so that setPrice and setCurrency can each rebuild the whole price line. currency starts
     * empty, so a price of 120 set on its own reads "120 ".
     */
    private int price;
    private String currency = "";

    public RideBookingRequestView(Context context) {
        this(context, null);
    }

    public RideBookingRequestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The order of these calls fixes the top-to-bottom order on screen; the button row is
        // added last.
        textSeats = addText(context);
        textPrice = addText(context);
        textPaymentOption = addText(context);
        textState = addText(context);
        layoutButtons = new LinearLayout(context);
        layoutButtons.setOrientation(HORIZONTAL);
        buttonReject = new Button(context);
        buttonReject.setText(R.string.booking_detail__requests__actions__reject);
        // Reject goes in first and so sits on the left; both buttons share the row equally through
        // weight 1.
        layoutButtons.addView(buttonReject, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttonAccept = new Button(context);
        buttonAccept.setText(R.string.booking_detail__requests__actions__accept);
        layoutButtons.addView(buttonAccept, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(layoutButtons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView addText(Context context) {
        TextView text = new TextView(context);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return text;
    }

    public void setSeats(int seats) {
        // For 3 seats this shows the localised seat label followed by ": 3".
        textSeats.setText(getResources().getString(R.string.event__booking__seat) + ": " + seats);
    }

    public void setPrice(int price) {
        this.price = price;
        showPrice();
    }

    public void setCurrency(String currency) {
        // null is stored as an empty string, so the price line never reads "null".
        this.currency = currency == null ? "" : currency;
        showPrice();
    }

    private void showPrice() {
        textPrice.setText(price + " " + currency);
    }

    public void setPaymentOption(String paymentOption) {
        textPaymentOption.setText(paymentOption);
    }

    /**
     * A requested booking shows the buttons; any other state shows its name instead.
     */
    public void setState(Booking.State state) {
        // A null state counts as not requested: the buttons are hidden and the state line shows
        // empty text.
        boolean requested = state == Booking.State.requested;
        layoutButtons.setVisibility(requested ? VISIBLE : GONE);
        textState.setVisibility(requested ? GONE : VISIBLE);
        textState.setText(state == null ? "" : state.toString());
    }

    public void setOnAcceptClickListener(View.OnClickListener listener) {
        buttonAccept.setOnClickListener(listener);
    }

    public void setOnRejectClickListener(View.OnClickListener listener) {
        buttonReject.setOnClickListener(listener);
    }
}
