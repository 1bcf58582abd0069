/*
 * Shows the booking details for one ride and sends the user on in one of three ways: to the
 * payment screen, to a location screen to edit a part route, or straight into a cash booking
 * request. The view model decides which path runs and calls back into this activity through its
 * OnProceedListener. A direct request sets bookingPending, sends the request and opens a
 * non-cancelable progress dialog. The bus handlers then move that dialog to a failed or succeeded
 * state. The first handler to run after a request clears bookingPending, so later events leave the
 * dialog alone. Dismissing a succeeded dialog returns to LiftDetailsSearchActivity.
 */
package dk.talromex.talromex.activities.lift.search;

import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.dialogs.BookingLiftDialog;
import dk.talromex.talromex.fragments.dialogs.BookingLiftDialog_;
import dk.talromex.talromex.fragments.dialogs.LiftInfoDialog_;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.BookingCashRequest;
import dk.talromex.talromex.utils.TagManagerEvent;
import dk.talromex.talromex.viewmodels.ride.search.BookingDetailsViewModel;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.ride.search.BookingDetailsView;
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

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

/**
 * The ride arrives as a Parcels-wrapped EXTRA_RIDE extra. Booking results come back as bus events,
 * which this activity receives from creation until it is destroyed.
 */
@EActivity(R.layout.activity_lift_booking_details)
public class LiftBookingDetailsActivity extends ModalVerticalActivity {
    /**
     * The dismiss handler in paymentDialogSucceeded writes this same string literally when it
     * hands the ride back to LiftDetailsSearchActivity.
     */
    public static final String EXTRA_RIDE = "extra_ride";

    @ViewById(R.id.view_ride_booking_details)
    BookingDetailsView rideBookingDetailsView;

    BookingDetailsViewModel bookingDetailsViewModel;
    /**
     * Kept so the success dialog can name the ride owner and its dismiss handler can pass the ride
     * on.
     */
    private Ride ride;
    /**
     * Created only in showBookingDialog. The result handlers touch it only while bookingPending is
     * true, and bookingPending is set just before the dialog is created.
     */
    private BookingLiftDialog bookingRideDialog;
    /**
     * True from sending a cash request until the first result handler runs, so any later event for
     * the same request cannot change the dialog a second time.
     */
    private boolean bookingPending;

    /**
     * Runs after AndroidAnnotations has bound rideBookingDetailsView, so the view model can be
     * bound to it here.
     */
    @AfterViews
    void afterViews() {
        prepareActionBar();

        ride = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE));

        // The listener separates the two booking paths: onProceed continues to the payment screen,
        // while onRequestRide books at once from this screen.
        bookingDetailsViewModel = new BookingDetailsViewModel(ride,
                new BookingDetailsViewModel.OnProceedListener() {
                    @Override
                    public void onProceed(Ride ride, int seats, String message,
                                          RideAgent partRoute, Integer seatPrice) {
                        proceed(ride, seats, message, partRoute, seatPrice);
                    }

                    @Override
                    public void onRequestRide(Ride ride, int seats, String message, RideAgent partRoute, Integer seatPrice) {
                        requestRide(ride, seats, message, partRoute, seatPrice);
                    }

                    @Override
                    public void onChoosePartRoute(RideAgent partRoute) {
                        // Opens the location screen in edit mode with EXTRA_PROCEED false and
                        // RESULT_CODE_LOCATION as the request code. The edited part route comes
                        // back through onActivityResult.
                        Intent intent = new Intent(LiftBookingDetailsActivity.this, LiftAgentCreateLocationActivity.class);
                        intent.putExtra(LiftAgentCreateLocationActivity.EXTRA_RIDE_AGENT, Parcels.wrap(partRoute));
                        intent.putExtra(LiftAgentCreateLocationActivity.EXTRA_EDIT, true);
                        intent.putExtra(LiftAgentCreateLocationActivity.EXTRA_PROCEED, false);
                        startActivityForResult(intent, LiftAgentCreateLocationActivity.RESULT_CODE_LOCATION);
                    }
                });
        bookingDetailsViewModel.bind(rideBookingDetailsView);
    }

    private void requestRide(Ride ride, int seats, String message, RideAgent partRoute, Integer seatPrice) {
        RequestHandler requestHandler = new RequestHandler(this);

        // With no part route, both waypoints are sent as null. With one, its first two waypoints
        // become start and end, so the list must hold at least two entries.
        Waypoint from = null, to = null;
        if (partRoute != null) {
            from = partRoute.getWaypoints().get(0);
            to = partRoute.getWaypoints().get(1);
        }
        BookingCashRequest bookingCashRequest = new BookingCashRequest(Server.INSTANCE.getEndPoint(this),
                getToken(), ride.getId(), seats, from, to, seatPrice, message);

        // Set before the request is handed off so that any result event finds it true.
        bookingPending = true;
        requestHandler.handleRequest(bookingCashRequest);

        // The dialog starts non-cancelable so it cannot be dismissed while the request is
        // outstanding; both result paths make it cancelable again.
        showBookingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, not requestCode. When the location screen answers with
        // RESULT_CODE_LOCATION, its data carries the edited part route under EXTRA_RIDE_AGENT, and
        // that route replaces the one held by the view model.
        if (resultCode == LiftAgentCreateLocationActivity.RESULT_CODE_LOCATION) {
            RideAgent partRoute = Parcels.unwrap(
                    data.getParcelableExtra(LiftAgentCreateLocationActivity.EXTRA_RIDE_AGENT));

            bookingDetailsViewModel.updatePartRoute(partRoute);
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    private void proceed(Ride ride, int seats, String userMessage, RideAgent partRoute, Integer seatPrice) {
        Intent intent = new Intent(LiftBookingDetailsActivity.this, LiftBookingPaymentActivity.class);
        intent.putExtra(LiftBookingPaymentActivity.EXTRA_RIDE, Parcels.wrap(ride));
        intent.putExtra(LiftBookingPaymentActivity.EXTRA_SEATS, seats);
        intent.putExtra(LiftBookingPaymentActivity.EXTRA_MESSAGE, userMessage);
        intent.putExtra(LiftBookingPaymentActivity.EXTRA_SEAT_PRICE, seatPrice);
        // EXTRA_PART_ROUTE is added only when a part route exists, so its presence tells the
        // payment screen that a part route was chosen.
        if (partRoute != null) {
            intent.putExtra(LiftBookingPaymentActivity.EXTRA_PART_ROUTE, Parcels.wrap(partRoute));
        }
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @OptionsItem(R.id.menu_info)
    void showInfoDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        // Shown under the tag "dialog", the same tag the booking progress dialog uses.
        DialogFragment liftInfoDialog = LiftInfoDialog_.builder().build();
        liftInfoDialog.show(ft, "dialog");
    }

    private void paymentDialogFailed() {
        // Returns early when no booking is pending, so a failure event that arrives after a result
        // is shown, or without any request, leaves the dialog untouched.
        if (!bookingPending) {
            return;
        }
        bookingPending = false;
        // Every failure kind shows the same unknown-error title with an empty description; the
        // dialog then becomes dismissible.
        bookingRideDialog.setState(TaskAnimatorView.State.FAILED,
                getResources().getString(R.string.error_unknown), "");
        bookingRideDialog.setCancelable(true);
    }

    private void showBookingDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        bookingRideDialog = BookingLiftDialog_.builder().build();
        bookingRideDialog.setCancelable(false);
        bookingRideDialog.show(ft, "dialog");
    }

    private void paymentDialogSucceeded(PaymentView.BookingMode bookingMode, String rideOwnerName) {
        if (!bookingPending) {
            return;
        }
        bookingPending = false;
        // REQUEST puts the ride owner's name into the description as a format argument;
        // QUICKBOOKING uses fixed texts. Any other mode leaves the text unchanged but still
        // installs the dismiss handler.
        switch (bookingMode) {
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
            default:
                break;
        }

        // The dismiss handler is installed only on success, so closing a failed dialog keeps the
        // user on this screen. On success it reopens LiftDetailsSearchActivity with
        // FLAG_ACTIVITY_CLEAR_TOP: if an instance is already in the task, the activities above it,
        // this one included, are closed.
        bookingRideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent(LiftBookingDetailsActivity.this, LiftDetailsSearchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("extra_ride", Parcels.wrap(ride));
                startActivity(intent);
                overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
            }
        });
        bookingRideDialog.setCancelable(true);
    }

    @Subscribe
    public void onDownloadCompleted(DownloadCompletedEvent event) {
        // The tag manager event is pushed before paymentDialogSucceeded clears bookingPending, so
        // it is recorded at most once per request.
        if (bookingPending) {
            ((MainApplication) getApplication()).pushEventToTagManager(TagManagerEvent.BOOKING_REQUEST);
        }
        paymentDialogSucceeded(PaymentView.BookingMode.REQUEST, ride.getOwner().getName());
    }

    @Subscribe
    public void onTimeout(TimeoutEvent event) {
        paymentDialogFailed();
    }

    @Subscribe
    public void onDownloadError(DownloadErrorEvent event) {
        paymentDialogFailed();
    }

    @Subscribe
    public void onJsonParseError(JsonParseErrorEvent event) {
        paymentDialogFailed();
    }

    @Subscribe
    public void onServerSuccess(ServerSuccessEvent event) {
        // Handled like DownloadCompletedEvent but without the tag manager event. Whichever of the
        // two runs first wins, because the second finds bookingPending already cleared.
        paymentDialogSucceeded(PaymentView.BookingMode.REQUEST, ride.getOwner().getName());
    }

    @Subscribe
    public void onAuthFailure(AuthFailureEvent event) {
        paymentDialogFailed();
    }

    @Subscribe
    public void onNoConnection(NoConnectionEvent event) {
        paymentDialogFailed();
    }

    @Subscribe
    public void onServerError(ServerErrorEvent event) {
        paymentDialogFailed();
    }

    /**
     * Registers for the whole lifetime of the activity, so a result posted while paused still
     * reaches the booking dialog. Events arriving when no booking is pending are ignored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        BusProvider.getInstance().unregister(this);
    }
}
