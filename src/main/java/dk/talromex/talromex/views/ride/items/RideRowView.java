/*
 * A ride list row that inflates view_ride into itself, paints a white background and binds its
 * child views by id. Setters then push ride data (route, via text, price, time, currency, owner
 * image and seats) into those children. One status label serves as both the booking-state tag and
 * the quick-booking badge. showState and showQuickBooking each rewrite its text, colours,
 * background and width, so whichever runs last decides what the row shows. Seat icons are handed
 * to SeatAmountView and the owner picture to ProfileImageView.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.views.generic.ProfileImageView;

public class RideRowView extends FrameLayout {

    @InjectView(R.id.text_route)
    TextView textRoute;

    @InjectView(R.id.text_via)
    TextView textVia;

    @InjectView(R.id.text_price)
    TextView textPrice;

    @InjectView(R.id.text_time)
    TextView textTime;

    @InjectView(R.id.text_currency)
    TextView textCurrency;

    @InjectView(R.id.image_owner)
    ProfileImageView imageOwner;

    @InjectView(R.id.layout_seats)
    SeatAmountView viewSeatAmount;

    @InjectView(R.id.view_price)
    View viewPrice;

    @InjectView(R.id.text_quickbooking)
    TextView viewBookingStatus;

    @InjectView(R.id.arrow)
    View arrow;

    /**
     * Only the attribute-set constructor exists, so the row is meant to be built from XML. init
     * runs here because every field stays null until injection.
     */
    public RideRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The layout is attached as children of this FrameLayout. Injection has to come after this
        // step, or the ids would not be found.
        inflate(getContext(), R.layout.view_ride, this);
        setBackgroundColor(getResources().getColor(R.color.background_white));
        ButterKnife.inject(this);
    }

    public void setRoute(String route) {
        textRoute.setText(route);
    }

    public void setVia(String via) {
        // A null or empty via hides the line. The text is also cleared so a reused row keeps no
        // old value behind the hidden view.
        if (via != null && via.length() != 0) {
            textVia.setText(via);
            textVia.setVisibility(VISIBLE);
        } else {
            textVia.setVisibility(GONE);
            textVia.setText("");
        }
    }

    public void setPrice(String price) {
        textPrice.setText(price);
    }

    /**
     * Resolves a string resource id and passes it to the text overload, so both paths end in the
     * same TextView.
     */
    public void setPrice(int stringId) {
        setPrice(getResources().getString(stringId));
    }

    public void setTime(String time) {
        textTime.setText(time);
    }

    public void setCurrency(String currency) {
        textCurrency.setText(currency);
    }

    /**
     * The label is made visible first and the width is reset from booking_status_width on every
     * call, because showQuickBooking leaves quickbooking_width behind.
     */
    public void showState(Booking.State state) {
        viewBookingStatus.setVisibility(VISIBLE);
        viewBookingStatus.setLayoutParams(new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.booking_status_width), ViewGroup.LayoutParams.WRAP_CONTENT));
        // withdrawn, cancelled and overbooked all share the cancelled text and red style. Any
        // state not listed falls to default, which hides the label again.
        switch (state) {
            case withdrawn:
            case cancelled:
            case overbooked:
                viewBookingStatus.setText(R.string.booking_state_cancelled);
                viewBookingStatus.setTextColor(getResources().getColor(R.color.red));
                viewBookingStatus.setBackgroundResource(R.drawable.background_booking_red);
                break;
            case requested:
                viewBookingStatus.setText(R.string.booking_state_requested);
                viewBookingStatus.setTextColor(getResources().getColor(R.color.text_light));
                viewBookingStatus.setBackgroundResource(R.drawable.background_booking_grey);
                break;
            case accepted:
                viewBookingStatus.setText(R.string.booking_state_accepted);
                viewBookingStatus.setTextColor(getResources().getColor(R.color.green));
                viewBookingStatus.setBackgroundResource(R.drawable.background_booking_green);
                break;
            case rejected:
                viewBookingStatus.setText(R.string.booking_state_rejected);
                viewBookingStatus.setTextColor(getResources().getColor(R.color.red));
                viewBookingStatus.setBackgroundResource(R.drawable.background_booking_red);
                break;
            default:
                viewBookingStatus.setVisibility(GONE);
                break;
        }
    }

    /**
     * Text, width and orange style are applied even when the flag hides the label. A later
     * showState call overwrites all of them.
     */
    public void showQuickBooking(boolean hasQuickBooking) {
        viewBookingStatus.setVisibility(hasQuickBooking ? VISIBLE : GONE);
        viewBookingStatus.setText(R.string.ride_search_quickbooking);
        viewBookingStatus.setLayoutParams(new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.quickbooking_width), ViewGroup.LayoutParams.WRAP_CONTENT));
        viewBookingStatus.setTextColor(getResources().getColor(R.color.orange));
        viewBookingStatus.setBackgroundResource(R.drawable.background_booking_orange);
    }

    public void showImage(boolean value) {
        imageOwner.showImage(value);
    }

    public void setImageOwner(String imageUrl) {
        imageOwner.setImageUrl(imageUrl);
    }

    public void setSeats(int vacantSeats, int maxSeats) {
        viewSeatAmount.setSeats(vacantSeats, maxSeats);
    }

    public TextView getTextRoute() {
        return textRoute;
    }

    /**
     * Returns the shared status label, which may currently be showing a booking state rather than
     * quick booking.
     */
    public View getViewQuickBooking() {
        return viewBookingStatus;
    }

    public ProfileImageView getImageOwner() {
        return imageOwner;
    }

    public View getViewPrice() {
        return viewPrice;
    }

    /**
     * GONE rather than INVISIBLE, so the hidden arrow also gives up its space in the layout.
     */
    public void showArrow(boolean show) {
        if (show) {
            arrow.setVisibility(View.VISIBLE);
        } else {
            arrow.setVisibility(View.GONE);
        }
    }
}
