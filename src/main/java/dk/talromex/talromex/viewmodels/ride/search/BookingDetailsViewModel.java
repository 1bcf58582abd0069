/*
 * Shows a ride's booking form and turns the user's choices into one of two callbacks. bind fills
 * the view from the Ride and wires every listener. The listeners keep seats, message, partRoute
 * and seatPrice in fields, and the proceed click hands these to OnProceedListener. A seat price of
 * zero or less sends onRequestRide instead of onProceed. Choosing a part route goes out through
 * onChoosePartRoute and comes back through updatePartRoute, which, like getTotalSeatPrice, needs
 * bind to have run first.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.dialogs.RouteTypeDialog;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.views.ride.search.BookingDetailsView;
import dk.talromex.talromex.widgets.NumberPicker;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class BookingDetailsViewModel extends ViewModel<BookingDetailsView> {

    private Ride ride;
    private int seats = 1;
    /**
     * Receives the proceed, request and part-route choices; when it is null, the proceed click
     * does nothing.
     */
    private OnProceedListener onProceedListener;
    /**
     * Null means the basic whole route and non-null means the flexible route; the route-type
     * dialog reads this to know the current state.
     */
    private RideAgent partRoute;
    private BookingDetailsView bookingDetailsView;
    /**
     * Booking message typed in the message dialog; it stays null until the user enters one and is
     * passed to the listener as it is.
     */
    String message;
    /**
     * Price of one seat, first taken from the ride in bind and later replaced by any price the
     * user types; getTotalSeatPrice multiplies it by seats.
     */
    private Integer seatPrice;

    public BookingDetailsViewModel(Ride ride, OnProceedListener onProceedListener) {

        this.ride = ride;
        this.onProceedListener = onProceedListener;
    }

    @Override
    public void bind(final BookingDetailsView bookingDetailsView) {
        this.bookingDetailsView = bookingDetailsView;

        seatPrice = ride.getPrice();

        // A free ride switches the proceed button to the request wording, which matches the
        // onRequestRide branch of the proceed click.
        if (seatPrice == 0) {
            bookingDetailsView.setProceedText(bookingDetailsView.getContext().getString(R.string.booking_payment_request_action_title));
        }

        bookingDetailsView.setRoute(ride);
        bookingDetailsView.setCurrency(ride.getCurrency());
        bookingDetailsView.setPrice(seatPrice);
        bookingDetailsView.setDate(ride.getDate());
        bookingDetailsView.setRouteType(bookingDetailsView.getContext().getString(R.string.booking_route_basic_type));
        bookingDetailsView.setRouteTypesVisible(ride.hasPartRoutes());
        bookingDetailsView.setPartRouteVisible(false);
        bookingDetailsView.setSeatPrice(seatPrice);

        NumberPicker numberPicker = bookingDetailsView.getNumberPicker();
        numberPicker.setMinimum(1);
        // Seats range from 1 to the ride's vacant seats, and the picker starts at 1 to match the
        // initial value of the seats field.
        numberPicker.setMaximum(ride.getVacantSeatCount());
        numberPicker.setNumber(1);

        numberPicker.setOnNumberChangedListener(new NumberPicker.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                seats = number;

                // The total uses the current seat price, e.g. 40 per seat and 3 seats shows 120.
                int totalPrice = seatPrice * number;

                bookingDetailsView.setPrice(totalPrice);
            }
        });

        bookingDetailsView.setOnClickProceedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onProceedListener != null) {
                    // The branch is decided at click time from the current seatPrice, so a price
                    // edited down to 0 also leads to onRequestRide.
                    if (seatPrice > 0) {
                        onProceedListener.onProceed(ride, seats, message, partRoute, seatPrice );
                    }
                    else {
                        onProceedListener.onRequestRide(ride, seats, message, partRoute, seatPrice);
                    }
                }
            }
        });

        bookingDetailsView.setOnClickMessageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookingDetailsView.showMessageDialog(message, new TextInputDialog.OnTextChangedListener() {
                    @Override
                    public void onTextChanged(String text) {
                        message = text;
                        bookingDetailsView.setMessage(message);
                    }
                });
            }
        });

        bookingDetailsView.setOnRouteTypeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookingDetailsView.showRouteTypeDialog(partRoute != null, new RouteTypeDialog.OnRouteTypeChangedListener() {
                    @Override
                    public void onRouteTypeChanged(boolean partRoute) {
                        if (partRoute) {
                            // Flexible mode starts with a part route spanning the ride's first and
                            // last waypoint; the ride needs at least one waypoint, and with
                            // exactly one the same waypoint is added twice.
                            BookingDetailsViewModel.this.partRoute = new RideAgent();

                            List<Waypoint> list = new ArrayList<Waypoint>();
                            list.add(ride.getWaypoints().get(0));
                            list.add(ride.getWaypoints().get(ride.getWaypoints().size() - 1));

                            BookingDetailsViewModel.this.partRoute.setWaypoints(list);
                            bookingDetailsView.setPartRoute(WaypointUtils.formatName(list));
                            bookingDetailsView.setRouteType(bookingDetailsView.getContext().getString(R.string.booking_route_flex_type));
                            bookingDetailsView.setPartRouteVisible(true);
                        }
                        else {
                            BookingDetailsViewModel.this.partRoute = null;
                            bookingDetailsView.setRouteType(bookingDetailsView.getContext().getString(R.string.booking_route_basic_type));
                            bookingDetailsView.setPartRouteVisible(false);
                        }
                    }
                });
            }
        });

        bookingDetailsView.setOnPartRouteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the current part route out so the caller can let the user pick stops; the
                // chosen route is expected back through updatePartRoute.
                onProceedListener.onChoosePartRoute(partRoute);
            }
        });
        bookingDetailsView.setOnPriceChangedListener(new BookingDetailsView.OnPriceChangedListener() {
            @Override
            public void onTextChanged(String text) {

            }

            @Override
            public void onPriceChanged(int price) {
                // Shows the new price times the seats before storing it, e.g. 30 with 2 seats
                // shows 60; later seat changes then multiply by 30.
                bookingDetailsView.setPrice( price * seats);
                seatPrice = price;
            }
        });
    }

    /**
     * Call only after bind, because seatPrice is first assigned there.
     */
    public int getTotalSeatPrice() {
        return seats * seatPrice;
    }

    /**
     * Replaces the part route and refreshes its label; it needs bind to have set the view, and it
     * needs a non-null route with waypoints.
     */
    public void updatePartRoute(RideAgent partRoute) {
        this.partRoute = partRoute;
        bookingDetailsView.setPartRoute(WaypointUtils.formatName(partRoute.getWaypoints()));
    }

    public interface OnProceedListener {
        public void onProceed(Ride ride, int seats, String message, RideAgent partRoute, Integer seatPrice);
        public void onChoosePartRoute(RideAgent partRoute);
        public void onRequestRide(Ride ride, int seats, String message, RideAgent partRoute, Integer seatPrice);
    }
}
