/*
 * Runs the route-query step of ride creation around the Ride's waypoint list. updatedWaypoint
 * fills the list from location picks, the view's sort adapter reorders it, and clear empties it.
 * After changes, calculateRoute asks the directions library for a driving route by waypoint names,
 * replaces the waypoints with the returned ones, and draws the route or a single marker.
 * QueryListener opens the location picker and moves to the next step. bind must run first, because
 * clear, updatedWaypoint and routing use the stored view.
 */
package dk.talromex.talromex.viewmodels.ride.create;

import android.util.Log;
import android.view.View;

import com.directions.route.DrawableRoute;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;

import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.views.ride.create.CreateQueryView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.List;

public class CreateQueryViewModel extends ViewModel<CreateQueryView> {
    private CreateQueryView createQueryView;
    private QueryListener queryListener;
    private Ride ride;
    private User user;
    // Set when the second waypoint was added before the first one existed
    private boolean onlySecond = false;

    public CreateQueryViewModel(Ride ride, User user, QueryListener queryListener) {
        this.ride = ride;
        this.queryListener = queryListener;
        this.user = user;
    }

    @Override
    public void bind(final CreateQueryView createQueryView) {
        this.createQueryView = createQueryView;

        createQueryView.setOnClickWaypointListener(new CreateQueryView.OnClickWaypointListener() {
            @Override
            public void onClickWaypoint(int index, View view) {
                // A slot above 1 opens the picker only once at least two waypoints exist. For
                // example, with one waypoint, index 2 is ignored while indices 0 and 1 open the
                // picker.
                if (ride.getWaypoints().size() >= 2 || index <= 1) {
                    queryListener.onStartLocationPicker(index, view);
                }
            }
        });

        createQueryView.setOnClickProceedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryListener.onProceed();
            }
        });

        for (int i = 0; i < ride.getWaypoints().size(); i++) {
            createQueryView.updateWaypoint(i, ride.getWaypoints().get(i).getName());
        }

        // Proceed starts enabled only with two or more waypoints, and in that case the route is
        // calculated at once.
        if (ride.getWaypoints().size() >= 2) {
            calculateRoute(ride);
            createQueryView.setProceedEnabled(true);
        } else {
            createQueryView.setProceedEnabled(false);
        }

        createQueryView.setOnDataChangedListener(new CustomSortAdapter.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                // A reorder is copied into the ride and rerouted only with at least two points;
                // backgrounds are refreshed either way.
                if (ride.getWaypoints().size() >= 2) {
                    ride.setWaypoints(createQueryView.getWaypoints());
                    calculateRoute(ride);
                }
                createQueryView.refreshBackgrounds();
            }
        });

        // A null user or a user with no country both pass null to the map setup.
        if (user == null || user.getCountry() == null) {
            createQueryView.setupMapView(null);
        } else {
            createQueryView.setupMapView(user.getCountry());
        }
    }

    public void clear() {
        ride.clearWaypoints();
        createQueryView.clear();
        // After clearing, the view works out the proceed state itself.
        createQueryView.checkProceedEnable();
    }

    /**
     * Replaces or inserts the picked waypoint. Starting empty, a pick for index 1 is appended as
     * [B] and sets onlySecond. A later pick for index 0 finds slot 0 filled, inserts because of
     * the flag to give [A,B], and clears the flag. With [A,B], a pick for index 2 is inserted at
     * index 1, giving [A,C,B].
     */
    public void updatedWaypoint(Waypoint waypoint, int index) {
        if (ride.getWaypoints().size() - 1 >= index) {
            // While onlySecond is set, the list holds only the point picked for slot 1. A pick for
            // an existing slot is then inserted before it instead of overwriting it, and the flag clears.
            if (!onlySecond) {
                ride.getWaypoints().set(index, waypoint);
                createQueryView.updateWaypoint(index, waypoint.getName());
            } else {
                ride.getWaypoints().add(index, waypoint);
                createQueryView.updateWaypoint(index, waypoint.getName());
                onlySecond = false;
            }
        } else {
            // On a list too short to hold the slot, index 0 is inserted at the front.
            if (index < 1)
                ride.getWaypoints().add(index, waypoint);
            else if (index == 1) {
                if (ride.getWaypoints().size() > 1)
                    ride.getWaypoints().add(index, waypoint);
                else {
                    ride.getWaypoints().add(waypoint);
                    onlySecond = true;
                }
            } else
                ride.getWaypoints().add(index - 1, waypoint);
            createQueryView.updateWaypoint(index, waypoint.getName());
        }
        // Any non-empty list starts routing and enables proceed, even when it holds only one
        // point.
        if (ride.getWaypoints().size() >= 1) {
            calculateRoute(ride);
            createQueryView.setProceedEnabled(true);
        }
    }

    /**
     * Builds a driving request and starts it with execute. The results arrive in the listener,
     * which rewrites the ride's waypoints.
     */
    private void calculateRoute(final Ride ride) {
        Routing routing = new Routing(createQueryView.getContext(), Routing.TravelMode.DRIVING);
        routing.registerListener(new RoutingListener() {
            @Override
            public void onRoutingFailure() {
                // On failure it only logs; the ride and the map keep their previous state.
                Log.d("Routing", "failure");
            }

            @Override
            public void onRoutingStart() {
            }

            @Override
            public void onRoutingSuccess(DrawableRoute route) {
                List<Waypoint> newWaypoints = Waypoint.convertToWaypoints(route.getWaypoints());

                // Matched by position, points with hasSetRealLocation keep their own coordinates
                // instead of the ones returned by the route.
                for (int i = 0; i < newWaypoints.size(); i++) {
                    if (ride.getWaypoints().size() > i) {
                        Waypoint oldWaypoint = ride.getWaypoints().get(i);
                        if (oldWaypoint.hasSetRealLocation) {
                            newWaypoints.get(i).setLatLng(oldWaypoint.getLatLng());
                        }
                    }
                }

                ride.setWaypoints(newWaypoints);
                if (route.hasRoute()) {
                    ride.setCalculatedWaypoints(Waypoint.convertToWaypoints(route.getPoints()));
                    createQueryView.drawRoute(route, ride.getWaypoints(), true);
                } else {
                    // Without a route, only the first waypoint gets a marker; the flag passed is
                    // false while onlySecond is set.
                    createQueryView.setSingleMarker(newWaypoints.get(0), !onlySecond);
                }
            }
        });

        // The request uses waypoint names in list order, not coordinates.
        String[] locations = new String[ride.getWaypoints().size()];
        for (int i = 0; i < ride.getWaypoints().size(); i++) {
            locations[i] = ride.getWaypoints().get(i).getName();
        }
        routing.execute(locations);
    }


    public interface QueryListener {
        void onProceed();

        void onStartLocationPicker(int index, View view);
    }
}
