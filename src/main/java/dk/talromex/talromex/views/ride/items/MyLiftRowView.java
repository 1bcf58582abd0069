/*
 * Row for one of the user's own lifts that inflates its layout on a white background, binds
 * children through ButterKnife and fills time, route, via text and a seat indicator. Passenger and
 * request counts arrive as strings and drive both the number shown and the styling. Callers attach
 * click listeners to the passengers and requests buttons and can hide the strip holding both.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;

public class MyLiftRowView extends FrameLayout {
    /**
     * Kept from the constructor to look up colours and strings in the count setters.
     */
    Context context;
    @InjectView(R.id.text_time)
    TextView textTime;
    @InjectView(R.id.text_route)
    TextView textRoute;
    @InjectView(R.id.text_via)
    TextView textVia;
    @InjectView(R.id.layout_seats)
    SeatAmountView viewSeatAmount;
    @InjectView(R.id.text_passenger_count)
    TextView textPassengersCount;
    @InjectView(R.id.text_request_count)
    TextView textRequestsCount;
    @InjectView(R.id.button_passengers)
    LinearLayout buttonPassengers;
    @InjectView(R.id.button_requests)
    LinearLayout buttonRequests;
    @InjectView(R.id.text_passengers)
    TextView textPassengers;
    @InjectView(R.id.text_requests)
    TextView textRequests;
    @InjectView(R.id.layout_buttons)
    LinearLayout layoutButtons;

    public MyLiftRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_my_lift, this);
        setBackgroundColor(getResources().getColor(R.color.background_white));
        ButterKnife.inject(this);
    }

    public void setPassengersClickListener(OnClickListener listener) {
        buttonPassengers.setOnClickListener(listener);
    }

    public void setRequestsClickListener(OnClickListener listener) {
        buttonRequests.setOnClickListener(listener);
    }

    public void setRoute(String route) {
        textRoute.setText(route);
    }

    public void setTime(String dates) {
        textTime.setText(dates);
    }

    public void setVia(String via) {
        // A null or empty via hides the line and clears its text; otherwise the text is set and
        // the view made visible again, so one row can switch between both states across calls.
        if (via == null || via.length() == 0) {
            textVia.setVisibility(View.GONE);
            textVia.setText("");
            return;
        }
        textVia.setText(via);
        textVia.setVisibility(View.VISIBLE);
    }

    public void setPassengerCount(String passengerCount) {
        textPassengersCount.setText(passengerCount);
        // The count is compared as text: only the exact string "0" gives the grey badge, button
        // and label, and only "1" the singular label. For example "2" gives the green style with
        // the plural label. passengerCount must not be null, since equals is called on it.
        textPassengersCount.setBackgroundResource(passengerCount.equals("0") ? R.drawable.passenger_icon_grey : R.drawable.passenger_icon_green);
        buttonPassengers.setBackgroundResource(passengerCount.equals("0") ? R.drawable.button_passengers_grey : R.drawable.button_passengers_green);
        textPassengers.setTextColor(passengerCount.equals("0") ? context.getResources().getColor(R.color.grey) : context.getResources().getColor(R.color.green));
        textPassengers.setText(passengerCount.equals("1") ? context.getString(R.string.ride_mine_passenger) : context.getString(R.string.ride_mine_passengers));
    }

    public void setRequestCount(String passengerCount) {
        textRequestsCount.setText(passengerCount);
        // Same rules as the passenger count, with orange instead of green when the count is not
        // "0".
        textRequestsCount.setBackgroundResource(passengerCount.equals("0") ? R.drawable.passenger_icon_grey : R.drawable.passenger_icon_orange);
        buttonRequests.setBackgroundResource(passengerCount.equals("0") ? R.drawable.button_passengers_grey : R.drawable.button_passengers_orange);
        textRequests.setTextColor(passengerCount.equals("0") ? context.getResources().getColor(R.color.grey) : context.getResources().getColor(R.color.orange));
        textRequests.setText(passengerCount.equals("1") ? context.getString(R.string.ride_mine_request) : context.getString(R.string.ride_mine_requests));
    }

    public void setSeats(int vacantSeats, int maxSeats) {
        viewSeatAmount.setSeats(vacantSeats, maxSeats);
    }

    public TextView getTextRoute() {
        return textRoute;
    }

    /**
     * Hides the strip holding both count buttons; no method here shows it again.
     */
    public void hidePassengerButtons() {
        layoutButtons.setVisibility(View.GONE);
    }
}
