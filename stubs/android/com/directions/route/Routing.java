// Stand-in for Routing of the Google Directions Android library (see Route.java): an AsyncTask that turns the given
// place names, in order, into a DrawableRoute. The library asked Google's Directions service; this stand-in finds each
// place with the platform Geocoder and joins them with straight legs. A place it cannot find fails the routing.
package com.directions.route;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class Routing extends AsyncTask<String, Void, DrawableRoute> {

    public enum TravelMode {
        BIKING, DRIVING, WALKING, TRANSIT
    }

    private final Context context;
    private final TravelMode travelMode;
    private final List<RoutingListener> listeners = new ArrayList<>();

    public Routing(Context context, TravelMode travelMode) {
        this.context = context;
        this.travelMode = travelMode;
    }

    public void registerListener(RoutingListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onPreExecute() {
        for (RoutingListener listener : listeners) {
            listener.onRoutingStart();
        }
    }

    @Override
    protected DrawableRoute doInBackground(String... places) {
        if (places == null || places.length < 2 || !Geocoder.isPresent()) {
            return null;
        }
        Geocoder geocoder = new Geocoder(context);
        DrawableRoute route = new DrawableRoute();
        List<Waypoint> waypoints = new ArrayList<>();
        for (String place : places) {
            try {
                List<Address> found = geocoder.getFromLocationName(place, 1);
                if (found == null || found.isEmpty()) {
                    return null;
                }
                Waypoint waypoint = new Waypoint(place, found.get(0).getLatitude(), found.get(0).getLongitude());
                waypoints.add(waypoint);
                route.getPoints().add(waypoint);
            } catch (Exception e) {
                return null;
            }
        }
        route.setWaypoints(waypoints);
        route.calculateBounds();
        route.calculatePolylineOptions(context);
        return route;
    }

    @Override
    protected void onPostExecute(DrawableRoute route) {
        for (RoutingListener listener : listeners) {
            if (route == null) {
                listener.onRoutingFailure();
            } else {
                listener.onRoutingSuccess(route);
            }
        }
    }
}
