/*
 * Lets the user pay for a booking prepared by LiftBookingDetailsActivity, either with a stored
 * card or in cash. onCreate reads the ride, seat count, message, seat price and optional part
 * route from the intent. It binds a PaymentViewModel, which calls back through PaymentListener,
 * and loads the user's credit cards in a background task. The card and cash callbacks send a
 * booking request and set bookingPending. The bus handlers report the outcome to the view model
 * only when takePendingBooking shows that a request was outstanding. Adding a new card hands the
 * same booking data to BookingEPayActivity.
 */
package dk.talromex.talromex.activities.lift.search;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Subscribe;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.payment.BookingEPayActivity;
import dk.talromex.talromex.entities.payment.CreditCard;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.BookingCardRequest;
import dk.talromex.talromex.networking.requests.BookingCashRequest;
import dk.talromex.talromex.networking.requests.GetCreditCardsRequest;
import dk.talromex.talromex.utils.TagManagerEvent;
import dk.talromex.talromex.viewmodels.ride.search.PaymentViewModel;
import dk.talromex.talromex.views.ride.search.PaymentView;
import dk.brarono.library.network.BusProvider;
import dk.brarono.library.network.RequestHandler;
import dk.brarono.library.network.events.AuthFailureEvent;
import dk.brarono.library.network.events.DownloadCompletedEvent;
import dk.brarono.library.network.events.DownloadErrorEvent;
import dk.brarono.library.network.events.JsonParseErrorEvent;
import dk.brarono.library.network.events.NoConnectionEvent;
import dk.brarono.library.network.events.ServerErrorEvent;
import dk.brarono.library.network.events.ServerSuccessEvent;
import dk.brarono.library.network.events.TimeoutEvent;

import java.io.IOException;

import org.parceler.Parcels;

public class LiftBookingPaymentActivity extends ModalActivity
        implements PaymentViewModel.PaymentListener {

    /**
     * These keys match the ones LiftBookingDetailsActivity.proceed fills in. EXTRA_PART_ROUTE is
     * present only when a part route was chosen.
     */
    public static final String EXTRA_RIDE = "extra_ride";
    public static final String EXTRA_SEATS = "extra_seats";
    public static final String EXTRA_MESSAGE = "extra_message";
    public static final String EXTRA_SEAT_PRICE = "extra_seat_price";
    public static final String EXTRA_PART_ROUTE = "extra_part_route";

    @InjectView(R.id.view_ride_booking_payment)
    PaymentView viewPayment;

    private PaymentViewModel paymentViewModel;
    private RideAgent partRoute;
    /**
     * -1 when the intent has no EXTRA_SEAT_PRICE. It is sent to the server only together with a
     * part route.
     */
    private int seatPrice;
    private String message;
    /**
     * Set when a card or cash request is sent; each result handler reads and clears it through
     * takePendingBooking.
     */
    private boolean bookingPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the views are set up and kept until onDestroy.
        BusProvider.getInstance().register(this);
        setContentView(R.layout.activity_lift_booking_payment);
        ButterKnife.inject(this);
        prepareActionBar();

        final Ride ride = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE));
        // Defaults to 0 when the extra is missing.
        final int seats = getIntent().getIntExtra(EXTRA_SEATS, 0);
        // The message is sent as a plain String extra
        message = getIntent().getStringExtra(EXTRA_MESSAGE);
        partRoute = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_PART_ROUTE));
        seatPrice = getIntent().getIntExtra(EXTRA_SEAT_PRICE, -1);

        // The boolean tells the view model whether a part route was chosen.
        paymentViewModel = new PaymentViewModel(ride, seats, seatPrice, partRoute != null,this, this);
        paymentViewModel.bind(viewPayment);

        // Card loading runs off the main thread. An IOException yields an empty array, so
        // addCreditCards is still called in onPostExecute on the main thread and the view model
        // receives no cards instead of an error.
        new AsyncTask<Void, Void, CreditCard[]>() {
            @Override
            protected CreditCard[] doInBackground(Void... params) {
                CreditCard[] creditCards;
                try {
                    creditCards = GetCreditCardsRequest.getCreditCards(
                            Server.INSTANCE.getEndPoint(LiftBookingPaymentActivity.this), getToken());
                } catch (IOException e) {
                    e.printStackTrace();
                    creditCards = new CreditCard[0];
                }
                return creditCards;
            }

            @Override
            protected void onPostExecute(CreditCard[] creditCards) {
                super.onPostExecute(creditCards);

                paymentViewModel.addCreditCards(creditCards);
            }
        }.execute();
    }

    @Override
    public void onAddCreditCard(Ride ride, int seatCount, float totalPrice, String currency, View animatingView) {
        // The seat price and part route keys are written as literals equal to EXTRA_SEAT_PRICE and
        // EXTRA_PART_ROUTE. The part route is wrapped even when it is null.
        Intent intent = new Intent(LiftBookingPaymentActivity.this, BookingEPayActivity.class);
        intent.putExtra("owner_name", ride.getOwner().getName());
        intent.putExtra("quickbooking", ride.hasQuickBooking());
        intent.putExtra("ride_id", ride.getId());
        intent.putExtra("seat_count", seatCount);
        intent.putExtra("total_price", totalPrice);
        intent.putExtra("currency", currency);
        intent.putExtra("extra_seat_price", seatPrice);
        intent.putExtra("extra_part_route", Parcels.wrap(partRoute));
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_RIDE, Parcels.wrap(ride));

        // From Lollipop on, the new screen scales up from the tapped view, starting at its
        // top-left corner with its current width and height. Older versions use slide animations
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent = addExtras(intent);

            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeScaleUpAnimation(animatingView, 0, 0, animatingView.getWidth(), animatingView.getHeight());
            ActivityCompat.startActivity(LiftBookingPaymentActivity.this, intent, options.toBundle());
        } else {
            startActivity(intent);
            overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
        }
    }

    @Override
    public void onRequestBookingCard(long rideId, long creditCardId, int seatCount) {
        RequestHandler requestHandler = new RequestHandler(this);

        // The local seatPrice shadows the field and stays null unless a part route exists. A
        // whole-ride booking therefore sends no seat price, and the field's -1 default never
        // reaches the request. With a part route, its first two waypoints are sent as start and
        // end.
        Waypoint from = null, to = null;
        Integer seatPrice = null;
        if (partRoute != null) {
            from = partRoute.getWaypoints().get(0);
            to = partRoute.getWaypoints().get(1);
            seatPrice = this.seatPrice;
        }
        BookingCardRequest bookingCardRequest = new BookingCardRequest(Server.INSTANCE.getEndPoint(this),
                getToken(), rideId, creditCardId, seatCount, from, to, seatPrice, message);

        bookingPending = true;
        requestHandler.handleRequest(bookingCardRequest);
    }

    @Override
    public void onRequestBookingCash(long rideId, int seatCount) {
        RequestHandler requestHandler = new RequestHandler(this);

        // Same waypoint and seat price handling as the card booking, without a card id.
        Waypoint from = null, to = null;
        Integer seatPrice = null;
        if (partRoute != null) {
            from = partRoute.getWaypoints().get(0);
            to = partRoute.getWaypoints().get(1);
            seatPrice = this.seatPrice;
        }
        BookingCashRequest bookingCashRequest = new BookingCashRequest(Server.INSTANCE.getEndPoint(this),
                getToken(), rideId, seatCount, from, to, seatPrice, message);

        bookingPending = true;
        requestHandler.handleRequest(bookingCashRequest);
    }

    @Subscribe
    public void onDownloadCompleted(DownloadCompletedEvent event) {
        // Each handler first consumes the pending flag. Only the first event after a request
        // reaches the view model; events with no request outstanding do nothing.
        if (!takePendingBooking()) return;
        // A quick booking is logged with the total seat price, while a booking request is logged
        // without a value.
        if (paymentViewModel.isQuickBooking()) {
            ((MainApplication) getApplication()).pushEventToTagManager(TagManagerEvent.QUICK_BOOKING, paymentViewModel.getTotalSeatPrice());
        } else {
            ((MainApplication) getApplication()).pushEventToTagManager(TagManagerEvent.BOOKING_REQUEST);
        }

        paymentViewModel.requestSucceeded();
    }

    @Subscribe
    public void onTimeout(TimeoutEvent event) {
        if (!takePendingBooking()) return;
        paymentViewModel.requestFailed();
    }

    @Subscribe
    public void onDownloadError(DownloadErrorEvent event) {
        if (!takePendingBooking()) return;
        paymentViewModel.requestFailed();
    }

    @Subscribe
    public void onJsonParseError(JsonParseErrorEvent event) {
        if (!takePendingBooking()) return;
        paymentViewModel.requestFailed();
    }

    @Subscribe
    public void onServerSuccess(ServerSuccessEvent event) {
        if (!takePendingBooking()) return;
        // Treated as a success like DownloadCompletedEvent, but without a tag manager event.
        paymentViewModel.requestSucceeded();
    }

    @Subscribe
    public void onAuthFailure(AuthFailureEvent event) {
        if (!takePendingBooking()) return;
        paymentViewModel.requestFailed();
    }

    @Subscribe
    public void onNoConnection(NoConnectionEvent event) {
        if (!takePendingBooking()) return;
        paymentViewModel.requestFailed();
    }

    @Subscribe
    public void onServerError(ServerErrorEvent event) {
        if (!takePendingBooking()) return;
        paymentViewModel.requestFailed();
    }

    /**
     * Registered from creation until destroyed, so a result posted while paused still reaches the
     * booking dialog. Events arriving when no booking is pending are ignored.
     */
    private boolean takePendingBooking() {
        // Reads and clears the flag in one step, so when one request produces several result
        // events, only the first gets true.
        final boolean pending = bookingPending;
        bookingPending = false;
        return pending;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        BusProvider.getInstance().unregister(this);
    }
}
