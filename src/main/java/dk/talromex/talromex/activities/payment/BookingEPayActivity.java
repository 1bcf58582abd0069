/*
 * parseArguments fills the fields from the intent inside the base class's onCreate; doRequest
 * sends them with the stored token to create the order, constructDataMap turns the created order
 * and the total into the payment window's fields, and showNextView reports the outcome in a
 * booking dialog. The dialog is built in this onCreate after super returns, and the base class's
 * order task can only deliver its result on the main thread after that, so showNextView always
 * finds the dialog.
 */
package dk.talromex.talromex.activities.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.talromex.activities.lift.search.LiftBookingPaymentActivity;
import dk.talromex.talromex.activities.lift.search.LiftDetailsSearchActivity;
import dk.talromex.talromex.entities.payment.OrderData;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.dialogs.BookingLiftDialog;
import dk.talromex.talromex.fragments.dialogs.BookingLiftDialog_;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.BookingEpayRequest;
import dk.talromex.talromex.utils.TagManagerEvent;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Books seats on a ride paying with a new card in ePay's window. The booking choices come from
 * LiftBookingPaymentActivity's extras; the outcome is shown like a card booking, and dismissing a
 * successful one returns to the ride's details.
 */
public class BookingEPayActivity extends AbstractEPayActivity {

    private String ownerName;
    private boolean quickBooking;
    private long rideId;
    private int seatCount;
    private float totalPrice;
    private String currency;
    private Integer seatPrice;
    private RideAgent partRoute;
    private String message;
    private Ride ride;

    private BookingLiftDialog bookingDialog;

    @Override
    protected void parseArguments() {
        Intent intent = getIntent();
        ownerName = intent.getStringExtra("owner_name");
        quickBooking = intent.getBooleanExtra("quickbooking", false);
        // A missing ride id stays -1, and doRequest sends it as is.
        rideId = intent.getLongExtra("ride_id", -1);
        seatCount = intent.getIntExtra("seat_count", 0);
        // The total the window charges, also reported with the quick-booking event.
        totalPrice = intent.getFloatExtra("total_price", 0);
        currency = intent.getStringExtra("currency");
        // The payment screen sends -1 when the whole route is booked at the ride's price.
        int price = intent.getIntExtra(LiftBookingPaymentActivity.EXTRA_SEAT_PRICE, -1);
        // Any negative extra, a missing one included, becomes null; a price of 75 stays 75.
        seatPrice = price < 0 ? null : price;
        partRoute = Parcels.unwrap(intent.getParcelableExtra(LiftBookingPaymentActivity.EXTRA_PART_ROUTE));
        message = intent.getStringExtra(LiftBookingPaymentActivity.EXTRA_MESSAGE);
        ride = Parcels.unwrap(intent.getParcelableExtra(LiftBookingPaymentActivity.EXTRA_RIDE));
    }

    @Override
    protected OrderData doRequest() {
        Waypoint from = null, to = null;
        // A part route supplies its first two waypoints as the booked start and end; without one
        // both stay null.
        if (partRoute != null) {
            from = partRoute.getWaypoints().get(0);
            to = partRoute.getWaypoints().get(1);
        }
        try {
            // Runs off the main thread through the base class; an I/O failure returns null, which
            // the base class treats as a failed payment.
            return BookingEpayRequest.startBookingWithEpay(Server.INSTANCE.getEndPoint(this), token,
                    rideId, seatCount, from, to, seatPrice, message);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable at first; each branch of showNextView makes it cancelable only after
        // setting a result.
        bookingDialog = BookingLiftDialog_.builder().build();
        bookingDialog.setCancelable(false);
    }

    @Override
    protected Map<String, String> constructDataMap(OrderData orderData) {
        Map<String, String> data = new HashMap<>();

        data.put("callbackurl", "https://staging.payments-host.example/epay/callback");
        data.put("currency", currency);
        // The price is sent in hundredths, e.g. 150.5 becomes "15050".
        data.put("amount", String.valueOf(Math.round(totalPrice * 100)));
        // The order id is that of the first payment; the base class has already checked that at
        // least one exists.
        data.put("orderid", String.valueOf(orderData.getPayments()[0].getId()));
        data.put("merchantnumber", "MERCHANT_NUMBER");
        data.put("windowid", "4");
        data.put("language", "0");
        data.put("encoding", "UTF-8");
        data.put("instantcapture", "0");
        data.put("instantcallback", "1");
        data.put("subscription", "1");
        data.put("ownreceipt", "1");

        return data;
    }

    @Override
    protected void showNextView(final boolean error) {
        bookingDialog.show(getFragmentManager(), "dialog");

        // Like the deposit, the state is applied once the dialog is showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (error) {
                    // On failure no dismiss listener is set, so dismissing the dialog leaves the
                    // user on this screen.
                    bookingDialog.setState(TaskAnimatorView.State.FAILED, getString(R.string.error_unknown), "");
                    bookingDialog.setCancelable(true);
                    return;
                }
                // Quick bookings push their total with the event and get the confirmation text;
                // others push a booking request event and name the owner in the message.
                if (quickBooking) {
                    ((MainApplication) getApplication()).pushEventToTagManager(TagManagerEvent.QUICK_BOOKING, totalPrice);
                    bookingDialog.setState(TaskAnimatorView.State.SUCCEEDED,
                            getString(R.string.booking_confirmation_title),
                            getString(R.string.booking_confirmation_description));
                } else {
                    ((MainApplication) getApplication()).pushEventToTagManager(TagManagerEvent.BOOKING_REQUEST);
                    bookingDialog.setState(TaskAnimatorView.State.SUCCEEDED,
                            getString(R.string.booking_confirmation_request_title),
                            getString(R.string.booking_confirmation_request_description, ownerName));
                }
                // Set before the dialog becomes cancelable, so no dismissal can skip the return to
                // the ride.
                bookingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Intent intent = new Intent(BookingEPayActivity.this, LiftDetailsSearchActivity.class);
                        // CLEAR_TOP brings back a ride details screen already in the back stack
                        // and closes the screens above it, this one included.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The ride read in parseArguments goes back under the extra_ride key.
                        intent.putExtra("extra_ride", Parcels.wrap(ride));
                        startActivity(intent);
                        overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
                    }
                });
                bookingDialog.setCancelable(true);
            }
        }, 500);
    }
}
