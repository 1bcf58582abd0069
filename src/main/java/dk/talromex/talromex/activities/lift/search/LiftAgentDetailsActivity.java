/*
 * Shows an existing lift agent read-only on a map, with an option to edit it. onCreate keeps the
 * saved state so afterViews can pass it to the MapView once the views are injected. afterViews
 * then unwraps the agent and binds LiftAgentDetailsViewModel. Each onResume sets up the map and
 * replays every waypoint into the view model by index. Edit opens LiftAgentCreateDetailsActivity
 * in edit mode.
 */
package dk.talromex.talromex.activities.lift.search;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.maps.MapsInitializer;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.viewmodels.ride.search.LiftAgentDetailsViewModel;
import dk.talromex.talromex.views.ride.search.LiftAgentDetailsView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_lift_agent_details)
@OptionsMenu(R.menu.liftagent)
public class LiftAgentDetailsActivity extends ModalActivity {
    public static String EXTRA_LIFT_AGENT = "extra_lift_agent";
    @ViewById(R.id.view_lift_agent_details)
    LiftAgentDetailsView liftAgentDetailsView;
    LiftAgentDetailsViewModel liftAgentCreateViewModel;
    RideAgent liftAgent;
    Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated subclass calls this before setting the content view, so the bundle is
        // stored before afterViews forwards it to the MapView.
        this.savedInstanceState = savedInstanceState;
    }

    @AfterViews
    void afterViews() {
        prepareActionBar();
        liftAgent = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_LIFT_AGENT));

        // The MapView gets its onCreate here because the view exists only after injection; the
        // overrides below forward its other lifecycle calls.
        liftAgentDetailsView.getMapView().onCreate(savedInstanceState);
        MapsInitializer.initialize(getApplicationContext());
        liftAgentCreateViewModel = new LiftAgentDetailsViewModel(liftAgent);
        liftAgentCreateViewModel.bind(liftAgentDetailsView);
    }

    @OptionsItem(R.id.edit)
    void onClickEdit() {
        Intent intent = new Intent(this, LiftAgentCreateDetailsActivity_.class);
        intent.putExtra(LiftAgentCreateDetailsActivity.EXTRA_RIDE_AGENT, Parcels.wrap(liftAgent));
        // Edit mode makes the next screen show the delete menu and send an edit request instead of
        // a create request.
        intent.putExtra(LiftAgentCreateDetailsActivity.EXTRA_IS_EDIT, true);
        startActivity(intent);

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The request code is the index of the waypoint that was picked
        if (resultCode == 1000) {
            Waypoint waypoint = Parcels.unwrap(data.getParcelableExtra("extra_location"));
            liftAgentCreateViewModel.updatedWaypoint(waypoint, requestCode);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        liftAgentDetailsView.getMapView().onResume();
        liftAgentDetailsView.setupMapView();

        // Runs after setupMapView on every resume, so the waypoints are drawn on the freshly
        // set-up map. Index i is the waypoint's position in the agent's list, the same meaning the
        // request code has in onActivityResult.
        for (int i = 0; i < liftAgent.getWaypoints().size(); i++) {
            liftAgentCreateViewModel.updatedWaypoint((Waypoint) liftAgent.getWaypoints().get(i), i);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        liftAgentDetailsView.getMapView().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        liftAgentDetailsView.getMapView().onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        liftAgentDetailsView.getMapView().onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        liftAgentDetailsView.getMapView().onSaveInstanceState(outState);

    }
}
