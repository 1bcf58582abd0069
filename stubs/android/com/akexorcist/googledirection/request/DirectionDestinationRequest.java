package com.akexorcist.googledirection.request;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DirectionDestinationRequest {
    private final String apiKey;
    private final LatLng origin;
    private final List<LatLng> waypoints = new ArrayList<>();

    public DirectionDestinationRequest(String apiKey, LatLng origin) {
        this.apiKey = apiKey;
        this.origin = origin;
    }

    /** Adds stops between origin and destination, in order. */
    public DirectionDestinationRequest and(List<LatLng> waypointList) {
        waypoints.addAll(waypointList);
        return this;
    }

    public DirectionRequest to(LatLng destination) {
        List<LatLng> points = new ArrayList<>();
        points.add(origin);
        points.addAll(waypoints);
        points.add(destination);
        return new DirectionRequest(apiKey, points);
    }
}
