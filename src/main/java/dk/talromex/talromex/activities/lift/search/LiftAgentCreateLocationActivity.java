/*
 * Lets the user set the waypoints of a lift agent, or of a ride, on a map-backed query form.
 * onCreate reads the mode flags and an optional Ride and RideAgent, copies the ride's waypoints
 * into the agent, and binds LiftAgentViewModel to the view. Each waypoint is picked in
 * LocationActivity, using the waypoint index as the request code. Leaving the screen returns the
 * edited ride or agent with RESULT_CODE_LOCATION, while onProceed moves forward to the details
 * form. The MapView inside createQueryView gets every lifecycle callback forwarded by hand.
 */
package dk.talromex.talromex.activities.lift.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.maps.MapsInitializer;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.LocationActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.viewmodels.ride.search.LiftAgentViewModel;
import dk.talromex.talromex.views.ride.create.CreateQueryView;

import org.parceler.Parcels;

public class LiftAgentCreateLocationActivity extends ModalActivity implements LiftAgentViewModel.QueryListener {
    public static String EXTRA_PROCEED = "EXTRA_PROCEED";
    public static String EXTRA_EDIT = "EXTRA_EDIT";
    public static String EXTRA_RIDE_AGENT = "EXTRA_RIDE_AGENT";
    public static String EXTRA_RIDE = "EXTRA_RIDE";
    /**
     * Result code that LiftAgentCreateDetailsActivity checks for; the literal 1000 tested in
     * onActivityResult has the same value.
     */
    public static int RESULT_CODE_LOCATION = 1000;
    @InjectView(R.id.view_ride_create_query)
    CreateQueryView createQueryView;
    LiftAgentViewModel liftAgentViewModel;
    boolean canProceed;
    boolean canEdit;

    private RideAgent rideAgent;
    Ride ride;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lift_agent_location);

        prepareActionBar();
        // createQueryView stays null until this injection, so it must run before the MapView use
        // below.
        ButterKnife.inject(this);

        // Both flags default to true when absent.
        canProceed = getIntent().getBooleanExtra(EXTRA_PROCEED, true);
        canEdit = getIntent().getBooleanExtra(EXTRA_EDIT, true);

        if (canProceed) {
            super.setToVertical();
        }

        // The MapView must receive onCreate with the saved state before use; the overrides below
        // forward its other lifecycle calls.
        createQueryView.getMapView().onCreate(savedInstanceState);
        MapsInitializer.initialize(getApplicationContext());

        ride = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE));

        rideAgent = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE_AGENT));
        // Without an agent in the intent, the form starts from a blank RideAgent.
        if (rideAgent == null) {
            rideAgent = new RideAgent();
        }

        // When a ride is given, its waypoints replace the agent's, so the form edits the ride's
        // route.
        if (ride != null) {
            rideAgent.setWaypoints(ride.getWaypoints());
        }

        // The fifth argument is true exactly when a ride was passed in.
        liftAgentViewModel = new LiftAgentViewModel(rideAgent, getCurrentUser(), canProceed, canEdit, ride == null ? false : true, this);
        liftAgentViewModel.bind(createQueryView);
    }

    @Override
    public void onBackPressed() {
        // With editing disabled, back just closes the screen without setting a result.
        if (canEdit) {
            returnLocation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item, including the home button, returns the current location result;
        // returnLocation finishes the activity before the super call runs.
        returnLocation();
        return super.onOptionsItemSelected(item);
    }

    private void returnLocation() {
        Intent resultIntent = new Intent();
        // For a ride, the agent's edited waypoints are copied back onto the ride, and only the
        // ride is returned; otherwise only the agent is returned.
        if (ride != null) {
            ride.setWaypoints(rideAgent.getWaypoints());
            resultIntent.putExtra(EXTRA_RIDE, Parcels.wrap(ride));
        } else {
            resultIntent.putExtra(EXTRA_RIDE_AGENT, Parcels.wrap(rideAgent));
        }

        setResult(RESULT_CODE_LOCATION, resultIntent);
        finish();

        overridePendingTransition(R.anim.activity_open_behind, R.anim.activity_close_front);
    }

    @Override
    public void onProceed(RideAgent rideAgent) {
        // Starts the generated underscore subclass, which wires the annotated views. EXTRA_IS_EDIT
        // is not set, so the form opens in create mode.
        Intent intent = new Intent(this, LiftAgentCreateDetailsActivity_.class);
        intent.putExtra(LiftAgentCreateDetailsActivity.EXTRA_RIDE_AGENT, Parcels.wrap(rideAgent));
        startActivity(intent);

        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public void onStartLocationPicker(int WaypointIndex, View animatedView) {
        Intent intent = new Intent(this, LocationActivity.class);
        // The waypoint index travels as the request code and comes back in onActivityResult to
        // identify which waypoint was picked.
        startActivityForResult(intent, WaypointIndex);

        overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The request code is the index of the waypoint that was picked
        if (resultCode == 1000) {
            Waypoint waypoint = Parcels.unwrap(data.getParcelableExtra("extra_location"));
            liftAgentViewModel.updatedWaypoint(waypoint, requestCode);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        createQueryView.getMapView().onResume();
        // Uses the signed-in user's country when known and passes null otherwise.
        if (getCurrentUser() != null && getCurrentUser().getCountry() != null) {
            createQueryView.setupMapView(getCurrentUser().getCountry());
        } else {
            createQueryView.setupMapView(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        createQueryView.getMapView().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        createQueryView.getMapView().onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        createQueryView.getMapView().onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        createQueryView.getMapView().onSaveInstanceState(outState);

    }
}
