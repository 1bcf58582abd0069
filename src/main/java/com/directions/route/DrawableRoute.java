/*
 * Holds a route's waypoints together with the map bounds and polyline built from its points. The
 * two calculate methods fill bounds and polylines; until they run, the getters return null.
 */
package com.directions.route;

import android.content.Context;

import com.directions.api.R;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

public class DrawableRoute extends Route {
    private LatLngBounds bounds;
    private PolylineOptions polylines;
    private List<Waypoint> waypoints;


    public LatLngBounds getBounds() {
        return bounds;
    }

    public PolylineOptions getPolylineOptions() {
        return polylines;
    }

    /**
     * This needs setWaypoints to have been called first. It reads the waypoints list, which may
     * differ from the getPoints list used to draw, and two or more waypoints count as a route.
     */
    public boolean hasRoute() {
        return getWaypoints().size() > 1;
    }

    /**
     * Each point is added to the builder. LatLngBounds.Builder.build throws when no point was
     * included, so this needs at least one point.
     */
    public void calculateBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (Waypoint point : getPoints()) {
            builder.include(point.getLatLng());
        }
        bounds = builder.build();
    }

    /**
     * The polyline is 10 pixels wide, coloured from resources, and follows getPoints in list
     * order.
     */
    public void calculatePolylineOptions(Context ctx) {
        polylines = new PolylineOptions();
        polylines.color(ctx.getResources().getColor(R.color.blue_light));
        polylines.width(10);
        for (Waypoint point : getPoints()) {
            polylines.add(point.getLatLng());
        }
    }

    public void setWaypoints(List<Waypoint> points) {
        waypoints = points;
    }

    public List<Waypoint> getWaypoints() {
        return waypoints;
    }

}
