/*
 * Looks up coordinates for the origin and destination names received in the intent, searches for
 * rides on the given date between them, and lists the results. Two background tasks are chained:
 * geocoding finishes first, and its UI-thread callback fills the origin and destination fields and
 * then starts the ride search. Tapping a result opens LiftDetailsSearchActivity with a
 * shared-element transition. The options menu item and the list's create entry both build a lift
 * agent from the date and whichever waypoints were resolved, so acting before geocoding finishes
 * yields fewer waypoints.
 */
package dk.talromex.talromex.activities.lift.search;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.SearchLiftRequest;
import dk.talromex.talromex.viewmodels.ride.items.LiftAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.search.SearchResultsViewModel;
import dk.talromex.talromex.views.ride.items.RideRowView;
import dk.talromex.talromex.views.ride.search.SearchResultsView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_lift_search_results)
@OptionsMenu(R.menu.lift_results)
public class SearchLiftResultsActivity extends ModalActivity {

    /**
     * Injected by AndroidAnnotations, so it is only usable from afterViews onward.
     */
    @ViewById(R.id.view_ride_search_results)
    SearchResultsView searchResultsView;

    private SearchResultsViewModel searchResultsViewModel;

    public static final String EXTRA_ORIGIN = "extra_origin";
    public static final String EXTRA_DESTINATION = "extra_destination";
    public static final String EXTRA_CALENDAR = "extra_calendar";

    private Calendar calendar;
    /**
     * Both stay null until geocoding succeeds for that name, and remain null if the lookup fails.
     */
    private Waypoint origin, destination;

    /**
     * Routes by how many waypoints are known. With both, it goes straight to
     * LiftAgentCreateDetailsActivity_ marked as direct. With zero or one, it goes to
     * LiftAgentCreateLocationActivity to pick locations. For example, if only the origin resolved,
     * the agent carries a one-element waypoint list and the location screen opens.
     */
    @OptionsItem(R.id.action_lift_agent)
    void onClickLiftAgent() {

        final RideAgent rideAgent = new RideAgent();

        List<Calendar> dates = new ArrayList<>();
        dates.add(calendar);

        rideAgent.setDates(dates);

        List<Waypoint> waypoints = new ArrayList<>();
        if(origin != null) {
            waypoints.add(origin);
        }
        if(destination != null) {
            waypoints.add(destination);
        }

        if(waypoints.size() > 1) {
            rideAgent.setWaypoints(waypoints);

            Intent intent = new Intent(this, LiftAgentCreateDetailsActivity_.class);
            intent.putExtra(LiftAgentCreateDetailsActivity.EXTRA_RIDE_AGENT, Parcels.wrap(rideAgent));
            intent.putExtra(LiftAgentCreateDetailsActivity.EXTRA_DIRECT, true);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
        } else {

            // An empty list is not set, so the RideAgent keeps whatever waypoints it started with.
            if(!waypoints.isEmpty()) {
                rideAgent.setWaypoints(waypoints);
            }

            Intent intent = new Intent(this, LiftAgentCreateLocationActivity.class);
            intent.putExtra(LiftAgentCreateLocationActivity.EXTRA_RIDE_AGENT, Parcels.wrap(rideAgent));
            startActivity(intent);
            overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @AfterViews
    void afterViews() {

        prepareActionBar();

        final String strOrigin = this.getIntent().getStringExtra(SearchLiftResultsActivity.EXTRA_ORIGIN);
        final String strDestination = this.getIntent().getStringExtra(SearchLiftResultsActivity.EXTRA_DESTINATION);

        calendar = (Calendar) this.getIntent().getSerializableExtra(EXTRA_CALENDAR);

        // Geocoding blocks on the network, so it runs in the background and the search starts
        // once both names have been looked up.
        new AsyncTask<Void, Void, LatLng[]>() {
            @Override
            protected LatLng[] doInBackground(Void... params) {
                // Each lookup has its own try block, so a failed origin does not prevent the
                // destination from resolving; any exception, including NoAddressException, leaves
                // that coordinate null.
                LatLng latLngOrigin = null;
                try {
                    latLngOrigin = findLatLng(strOrigin);
                } catch (Exception ignored) {}

                LatLng latLngDestination = null;
                try {
                    latLngDestination = findLatLng(strDestination);
                } catch (Exception ignored) {}

                return new LatLng[]{latLngOrigin, latLngDestination};
            }

            @Override
            protected void onPostExecute(LatLng[] latLngs) {
                super.onPostExecute(latLngs);
                LatLng latLngOrigin = latLngs[0];
                LatLng latLngDestination = latLngs[1];

                if(latLngOrigin != null) {
                    origin = new Waypoint(strOrigin, latLngOrigin.latitude, latLngOrigin.longitude, 0);
                }
                if(latLngDestination != null) {
                    destination = new Waypoint(strDestination, latLngDestination.latitude, latLngDestination.longitude, 0);
                }

                // The search runs even when one or both coordinates are null, passing the nulls on
                // to the request.
                searchRides(calendar, latLngOrigin, latLngDestination);
            }
        }.execute();

        // A chosen row opens the details screen, and the list's create-agent entry reuses the same
        // path as the menu item.
        searchResultsViewModel = new SearchResultsViewModel(new SearchResultsViewModel.OnRideChosenListener() {
            @Override
            public void onRideChosen(Ride ride, View view) {
                startRideDetailsActivity(ride, view);
            }
        }, new LiftAgentCreateItemViewModel.OnCreateLiftagentListener() {
            @Override
            public void onCreateLiftagent() {
                onClickLiftAgent();
            }
        }, null, true, SearchResultsViewModel.Type.SEARCH_LIFTS);

        searchResultsViewModel.bind(searchResultsView);
    }

    /** Transitions to LiftDetailsSearchActivity in a transition **/
    private void startRideDetailsActivity(Ride ride, View view) {
        Intent intent = new Intent(this, LiftDetailsSearchActivity.class);
        intent.putExtra(LiftDetailsSearchActivity.EXTRA_RIDE, Parcels.wrap(ride));
        // Shared-element transitions need API 21+. The view is cast to RideRowView, and each name
        // paired with a view must match the transition name of the matching view in the target
        // layout; older versions fall back to plain window animations.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent = addExtras(intent);

            ActivityOptionsCompat options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(this,
                            new Pair<View, String>(((RideRowView)view).getImageOwner(),"image_profile"),
                            new Pair<View, String>(((RideRowView)view).getTextRoute(),"text_route"),
                            new Pair<View, String>(((RideRowView)view).getViewPrice(),
                                    "view_price"));

            ActivityCompat.startActivity(this, intent, options.toBundle());
        } else {
            startActivity(intent);
            overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
        }

    }

    /* Acquires rides from the service asynchronously */
    private void searchRides(final Calendar calendar, final LatLng latLngOrigin, final LatLng latLngDestination) {
        new AsyncTask<Void, Void, Ride[]>() {
            @Override
            protected Ride[] doInBackground(Void... params) {
                try {
                    Ride[] rides = SearchLiftRequest.getRides(Server.INSTANCE.getEndPoint(SearchLiftResultsActivity.this), getToken(), calendar, latLngOrigin, latLngDestination);
                    if(rides.length > 0) {
                        return rides;
                    }
                } catch (IOException ignored) {}
                return null;
            }

            @Override
            protected void onPostExecute(Ride[] rides) {
                super.onPostExecute(rides);
                if(rides != null) {
                    searchResultsViewModel.updateRides(rides);
                } else {
                    searchResultsView.setState(false);
                }

            }
        }.execute();
    }
    /**
     * Asks the Geocoder for at most one match, a blocking network lookup, which is why callers run
     * it off the UI thread. No match is signalled by throwing NoAddressException, which afterViews
     * turns into a null coordinate.
     */
    private LatLng findLatLng(String strAddress) throws IOException, NoAddressException {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = geocoder.getFromLocationName(strAddress, 1);
        if(addresses.isEmpty()) {
            throw new NoAddressException();
        } else {
            return new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
        }
    }
    /**
     * Used only to signal that the geocoder returned no address for the name.
     */
    private class NoAddressException extends Exception {
        public NoAddressException() {
            super();
        }
    }
}
