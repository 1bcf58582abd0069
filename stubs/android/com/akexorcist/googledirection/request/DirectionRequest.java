package com.akexorcist.googledirection.request;

import com.akexorcist.googledirection.DirectionCallback;
import com.akexorcist.googledirection.model.Direction;
import com.akexorcist.googledirection.model.Info;
import com.akexorcist.googledirection.model.Leg;
import com.akexorcist.googledirection.model.Route;
import com.akexorcist.googledirection.model.RoutePolyline;
import com.akexorcist.googledirection.model.Step;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Computes the route locally: one straight leg between each pair of consecutive points, its
 * distance the great-circle distance and its duration that distance at an average speed of
 * 60 km/h. Avoid options are kept but change nothing, since a straight leg uses no ferry or
 * highway.
 */
public class DirectionRequest {
    private static final double EARTH_RADIUS_IN_METERS = 6371008.8;
    private static final double AVERAGE_SPEED_IN_METERS_PER_SECOND = 60000.0 / 3600.0;

    /**
     * The key is kept but never used; the library sends it with its request to the Directions web
     * service.
     */
    private final String apiKey;
    private final List<LatLng> points;
    private final List<String> avoids = new ArrayList<>();

    public DirectionRequest(String apiKey, List<LatLng> points) {
        this.apiKey = apiKey;
        this.points = points;
    }

    public DirectionRequest avoid(String avoid) {
        avoids.add(avoid);
        return this;
    }

    /**
     * The callback runs at once, on the calling thread and before execute returns, whereas the
     * library answers later from its network request; the raw body passed here holds no response
     * text.
     */
    public void execute(DirectionCallback callback) {
        if (points.size() < 2) {
            callback.onDirectionSuccess(new Direction("ZERO_RESULTS", Collections.<Route>emptyList()), "");
            return;
        }
        List<Leg> legs = new ArrayList<>();
        for (int i = 1; i < points.size(); i++) {
            long distance = Math.round(distanceInMeters(points.get(i - 1), points.get(i)));
            long duration = Math.round(distance / AVERAGE_SPEED_IN_METERS_PER_SECOND);
            legs.add(new Leg(
                    new Info(String.valueOf(distance)),
                    new Info(String.valueOf(duration)),
                    Collections.singletonList(new Step("DRIVING"))));
        }
        Route route = new Route(legs, new RoutePolyline(encode(points)));
        callback.onDirectionSuccess(new Direction("OK", Collections.singletonList(route)), "");
    }

    private static double distanceInMeters(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_IN_METERS * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    /** Encoded polyline format (5 decimals, zig-zag, 5-bit chunks), as the Directions API sends. */
    private static String encode(List<LatLng> points) {
        StringBuilder result = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (LatLng point : points) {
            long lat = Math.round(point.latitude * 1e5);
            long lng = Math.round(point.longitude * 1e5);
            encodeValue(lat - lastLat, result);
            encodeValue(lng - lastLng, result);
            lastLat = lat;
            lastLng = lng;
        }
        return result.toString();
    }

    private static void encodeValue(long value, StringBuilder result) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            result.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        result.append((char) (v + 63));
    }
}
