// Stand-in for Waypoint of the Google Directions Android library (see Route.java): one named point of a route.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

public class Waypoint {

    private final String name;
    private final double latitude;
    private final double longitude;

    public Waypoint(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}
