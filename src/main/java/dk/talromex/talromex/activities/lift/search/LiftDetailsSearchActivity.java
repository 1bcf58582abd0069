/*
 * Shows one ride's details on a map-backed view and lets the user move on from it: proceed to
 * booking details, open a user's profile, edit their own ride, or cancel a booking with a message
 * to the driver. The ride comes either parcelled in the intent or fetched from the server by id on
 * a background thread. Intent extras steer the behaviour: the id extra picks fetch or unwrap, and
 * the presence of the two flag keys picks the menu. The ride and booking fields are shared between
 * onCreate, the fetch callback and the menu handlers. The embedded MapView has each Activity
 * lifecycle callback forwarded to it.
 */
package dk.talromex.talromex.activities.lift.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.maps.MapsInitializer;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.account.ProfileActivity_;
import dk.talromex.talromex.activities.lift.create.LiftEditActivity_;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.DialogUtils;
import dk.talromex.talromex.fragments.dialogs.SendMessageDialog;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.DeleteBookingRequest;
import dk.talromex.talromex.networking.requests.RideRequest;
import dk.talromex.talromex.viewmodels.ride.search.SearchDetailsViewModel;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.ride.search.SearchDetailsView;

import java.io.IOException;

import org.parceler.Parcels;

public class LiftDetailsSearchActivity extends ModalActivity implements SearchDetailsViewModel.OnShowUserListener {

    public static final String EXTRA_BOOKING = "extra_booking";
    public static final String EXTRA_RIDE = "extra_ride";
    public static final String EXTRA_RIDE_ID = "extra_ride_id";
    /**
     * These two flag keys are only checked for presence with containsKey, so whatever value is
     * stored under them is ignored.
     */
    public static final String IS_A_BOOKING =  "is_a_booking";
    public static final String IS_MY_RIDE =  "is_my_ride";

    @InjectView(R.id.view_ride_search_details)
    SearchDetailsView viewSearchDetails;

    /**
     * Set only when the IS_A_BOOKING key is present; read by the delete action and by
     * isCorrectState.
     */
    private Booking booking;
    /**
     * Either unwrapped in onCreate or assigned when the fetch finishes, possibly to null; the edit
     * action wraps whatever value is here at that moment.
     */
    private Ride ride;
    private SearchDetailsViewModel searchDetailsViewModel;
    /**
     * Kept as a field so the delete task's onPostExecute can switch the open dialog to its success
     * or failure state.
     */
    private SendMessageDialog sendMessageDialog;

    /**
     * Invoked through the view model's OnProceedListener; it hands the ride to
     * LiftBookingDetailsActivity_ under the same EXTRA_RIDE key this activity reads.
     */
    public void proceed(Ride ride) {
        Intent intent = LiftBookingDetailsActivity_.intent(this).get();
        intent.putExtra(LiftDetailsSearchActivity.EXTRA_RIDE, Parcels.wrap(ride));
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lift_search_details);
        prepareActionBar();
        ButterKnife.inject(this);
        // A MapView must receive onCreate with the saved state before it is used, so this runs
        // right after injection makes viewSearchDetails available.
        viewSearchDetails.getMapView().onCreate(savedInstanceState);
        // Initializes the Maps API so its factory classes can be used before the map itself is
        // ready.
        MapsInitializer.initialize(getApplicationContext());
        if (isABooking()) {
            booking = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_BOOKING));
        }
        searchDetailsViewModel = new SearchDetailsViewModel(getCurrentUser(), LiftDetailsSearchActivity.this);
        searchDetailsViewModel.bind(viewSearchDetails);
        // A missing id extra yields the -1 default, which means the ride is already parcelled. For
        // example, SearchLiftResultsActivity only puts EXTRA_RIDE, so rideId is -1 and no network
        // call is made.
        final long rideId = getIntent().getLongExtra(EXTRA_RIDE_ID, -1);
        if (rideId == -1) {
            ride = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE));
            searchDetailsViewModel.setOnProceedListener(new SearchDetailsViewModel.OnProceedListener() {
                @Override
                public void onProceed(Ride ride) {
                    proceed(ride);
                }
            });
            searchDetailsViewModel.setRide(ride);
            searchDetailsViewModel.setOnShowUserListener(this);
        } else {
            // The loader stays visible until updateRide's callback either sets the ride or
            // finishes the activity.
            searchDetailsViewModel.showImmediateLoader();
            updateRide(rideId);
        }
    }

    /**
     * Fetches the ride on a background thread and delivers it on the UI thread. An IOException is
     * swallowed and leaves the result null, which ends in an error toast and finish(). On success
     * it installs the same listeners as the parcelled branch of onCreate.
     */
    private void updateRide(final long rideId) {
        new AsyncTask<Void, Void, Ride>() {
            @Override
            protected Ride doInBackground(Void... params) {
                Ride ride = null;
                try {
                    ride = RideRequest.getRide(Server.INSTANCE.getEndPoint(LiftDetailsSearchActivity.this), getToken(), rideId);
                } catch (IOException e) {
                }
                return ride;
            }

            @Override
            protected void onPostExecute(Ride ride) {
                super.onPostExecute(ride);
                // The field is assigned before the null check, so a failed fetch leaves ride null
                // while the activity finishes.
                LiftDetailsSearchActivity.this.ride = ride;
                if (ride != null) {
                    searchDetailsViewModel.setOnProceedListener(new SearchDetailsViewModel.OnProceedListener() {
                        @Override
                        public void onProceed(Ride ride) {
                            proceed(ride);
                        }
                    });
                    searchDetailsViewModel.setRide(ride);
                    searchDetailsViewModel.setOnShowUserListener(LiftDetailsSearchActivity.this);
                } else {
                    Toast.makeText(LiftDetailsSearchActivity.this, R.string.error_unknown, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }.execute();
    }

    /**
     * Handles edit by passing the current ride to LiftEditActivity_. Delete opens a message dialog
     * whose send callback posts the cancellation with the booking id and the typed message, then
     * reports the outcome in that same dialog. Which of these items exist is decided by
     * onCreateOptionsMenu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_edit:
                Intent intent = new Intent(this, LiftEditActivity_.class);
                intent.putExtra(EXTRA_RIDE, Parcels.wrap(ride));
                ActivityCompat.startActivity(this, intent, null);
                result = true;
                break;
            case R.id.action_delete:
                sendMessageDialog = DialogUtils.showDeleteDialog(this,
                        R.string.ride_detail_delete_booking_title,
                        R.string.ride_detail_delete_booking_driver_message_placeholder,
                        R.string.ride_detail_delete_booking_action_title, new SendMessageDialog.OnSendRequest() {
                            @Override
                            public void onSend(final String message) {
                                new AsyncTask<Void, Void, Boolean>() {
                                    @Override
                                    protected Boolean doInBackground(Void... params) {
                                        // Starting from false means an IOException is reported as
                                        // a failed deletion.
                                        Boolean deleted = false;
                                        try {
                                            deleted = DeleteBookingRequest.deleteBooking(getToken(),
                                                    Server.INSTANCE.getEndPoint(LiftDetailsSearchActivity.this), booking.getId(), message);
                                        } catch (IOException e) {
                                        }
                                        return deleted;
                                    }

                                    @Override
                                    protected void onPostExecute(Boolean success) {
                                        super.onPostExecute(success);
                                        if (success) {
                                            sendMessageDialog.setState(TaskAnimatorView.State.SUCCEEDED,
                                                    getString(R.string.ride_detail_delete_booking_confirmation_message),
                                                    "");
                                        } else {
                                            sendMessageDialog.setState(TaskAnimatorView.State.FAILED,
                                                    getString(R.string.error_unknown), "");
                                        }
                                    }
                                }.execute();
                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // The dismiss listener fires on any dismissal, so the activity
                                // closes after success, after failure, or when the dialog is
                                // simply dismissed.
                                finish();
                            }
                        });
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Own ride takes precedence over booking. Thanks to the short-circuit &&, isCorrectState
        // reads booking only when the IS_A_BOOKING key is present, which is the only case in which
        // onCreate sets booking.
        boolean result = true;
        if (isMyRide()) {
            getMenuInflater().inflate(R.menu.edit, menu);
        } else if (isABooking() && isCorrectState()) {
                getMenuInflater().inflate(R.menu.delete, menu);
        } else {
            result = super.onCreateOptionsMenu(menu);
        }
        return result;
    }
    private boolean isABooking() {
        return getIntent().getExtras().containsKey(IS_A_BOOKING);
    }
    private boolean isMyRide() { return getIntent().getExtras().containsKey(IS_MY_RIDE); }
    /**
     * Only bookings that are planned, requested or accepted can still be cancelled. For example,
     * an accepted booking returns true and shows the delete item, while any other state returns
     * false.
     */
    private boolean isCorrectState() {
        boolean result;
        switch(booking.getState()) {
            case planned:
            case requested:
            case accepted:
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    /**
     * This and the following lifecycle overrides forward each callback to the MapView, which the
     * Maps API requires for the map to save state, resume, pause, release resources and react to
     * low memory.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewSearchDetails.getMapView().onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewSearchDetails.getMapView().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewSearchDetails.getMapView().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewSearchDetails.getMapView().onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        viewSearchDetails.getMapView().onLowMemory();
    }

    /**
     * Opens ProfileActivity_ with the chosen user under the literal key "extra_user".
     */
    @Override
    public void onShowUser(User user) {
        Intent intent = ProfileActivity_.intent(this).get();
        intent.putExtra("extra_user", Parcels.wrap(user));
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }
}
