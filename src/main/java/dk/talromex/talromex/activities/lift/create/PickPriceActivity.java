/*
 * Last step of the ride-creation flow. It sets payment and currency defaults on the RideCreator's
 * ride from the current user, then binds a PickPriceViewModel. When the user creates the ride, it
 * sends a CreateLiftRequest through RequestHandler. The outcome comes back as bus events to the
 * @Subscribe methods. Either success event resets the creator, logs a tag-manager event and
 * returns to MainActivity once the success dialog is dismissed. Every failure event calls
 * requestFailed. The bus subscription runs only between onResume and onPause.
 */
package dk.talromex.talromex.activities.lift.create;

import android.content.DialogInterface;
import android.content.Intent;

import com.squareup.otto.Subscribe;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideCreator;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CreateLiftRequest;
import dk.talromex.talromex.utils.TagManagerEvent;
import dk.talromex.talromex.viewmodels.ride.create.PickPriceViewModel;
import dk.talromex.talromex.views.ride.create.PickPriceView;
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

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_pick_price)
public class PickPriceActivity extends ModalActivity {


    @ViewById(R.id.view_ride_pick_price) PickPriceView pickPriceView;

    private PickPriceViewModel pickPriceViewModel;

    @AfterViews
    void afterViews() {

        prepareActionBar();

        // Cash-only users get a payment list with just cash and quick booking turned off. This is
        // done before the view model is built so it shows these values.
        if (getCurrentUser().hasCashOnlyPayments()) {
            List<Ride.PaymentOption> paymentOptions = new ArrayList<>();
            paymentOptions.add(Ride.PaymentOption.cash);
            RideCreator.INSTANCE.getRide().setPaymentOptions(paymentOptions);
            RideCreator.INSTANCE.getRide().setQuickBooking(false);
        }

        // The ride's currency always follows the user's currency, overwriting any earlier value.
        RideCreator.INSTANCE.getRide().setCurrency(getCurrentUser().getCurrency());

        pickPriceViewModel = new PickPriceViewModel(RideCreator.INSTANCE.getRide(),
                getCurrentUser().getHandleFeeRate(),
                getCurrentUser().hasCashOnlyPayments(),
                getCurrentUser().getAvailablePaymentOptions(),
                new PickPriceViewModel.OnCreateRideListener() {
                    @Override
                    public void onCreateRide(Ride ride) {
                        // The ride argument is not used. The whole creator is sent because the
                        // request also needs its dates, hour and minute.
                        requestCreateRide(RideCreator.INSTANCE);
                    }
                });

        pickPriceViewModel.bind(pickPriceView);
    }

    private void requestCreateRide(RideCreator rideCreator) {
        // handleRequest does not return the result. It arrives as one of the bus events handled
        // below.
        RequestHandler requestHandler = new RequestHandler(this);
        // The request is built from the creator's current ride, dates and time, which are kept
        // until the ride has been created.
        requestHandler.handleRequest(new CreateLiftRequest(Server.INSTANCE.getEndPoint(this), getToken(), rideCreator.getRide(), rideCreator.getDates(), rideCreator.getHour(), rideCreator.getMinute()));

    }

    private void onRideCreated() {

        // The creator is reset only after success, so after any failure event the same ride data
        // can be sent again.
        RideCreator.INSTANCE.reset();
        ((MainApplication) getApplication()).pushEventToTagManager(TagManagerEvent.RIDE_SET_CREATION);
        // Navigation waits until the success dialog is dismissed, and the start page is the same
        // as after a ride is deleted.
        pickPriceViewModel.requestSucceeded(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Intent intent = new Intent(PickPriceActivity.this, MainActivity.class);
                // Clears the activities above MainActivity, so the creation screens leave the back
                // stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("extra_start_page", 6);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
            }
        });
    }

    @Subscribe
    public void onDownloadCompleted(DownloadCompletedEvent event) {
        // Either of the two success events completes creation.
        onRideCreated();
    }

    @Subscribe
    public void onTimeout(TimeoutEvent event) {
        // Timeouts, download errors, JSON errors, auth failures, missing connection and server
        // errors all end the same way, in requestFailed.
        pickPriceViewModel.requestFailed();
    }

    @Subscribe
    public void onDownloadError(DownloadErrorEvent event) {
        pickPriceViewModel.requestFailed();
    }

    @Subscribe
    public void onJsonParseError(JsonParseErrorEvent event) {
        pickPriceViewModel.requestFailed();
    }

    @Subscribe
    public void onServerSuccess(ServerSuccessEvent event) {
        onRideCreated();
    }

    @Subscribe
    public void onAuthFailure(AuthFailureEvent event) {
        pickPriceViewModel.requestFailed();
    }

    @Subscribe
    public void onNoConnection(NoConnectionEvent event) {
        pickPriceViewModel.requestFailed();
    }

    @Subscribe
    public void onServerError(ServerErrorEvent event) {
        pickPriceViewModel.requestFailed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means an event posted while the activity
        // is paused is not delivered to it.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }
}
