/*
 * Geocodes address strings into map coordinates with the platform Geocoder.
 */
package dk.talromex.talromex.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RoutePlanner {

    /**
     * Each address is geocoded in order with one blocking lookup, and null is added for any
     * address that cannot be resolved.
     */
    public static void planRoute(Context context, String ... waypoints) {
        List<LatLng> latLngList = new ArrayList<LatLng>();

        for (String waypoint : waypoints) {
            latLngList.add(getLatLng(context, waypoint));
        }


    }

    /**
     * Requests up to five matches and uses the first; no match or an I/O failure gives null.
     */
    private static LatLng getLatLng(Context context, String strAddress) {
        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng latLng = null;
        try {
            address = coder.getFromLocationName(strAddress, 5);

            if (address == null || address.isEmpty()) {
                return null;
            }
            latLng = new LatLng(address.get(0).getLatitude(), address.get(0).getLongitude());
        } catch (IOException e) {
        }

        return latLng;
    }



    /**
     * Callback pair for a planned route: a polyline with its bounds on success, or an error
     * message on failure.
     */
    public interface OnRoutePlanningListener {
        public void onRoutePlanned(PolylineOptions polylineOptions, LatLngBounds latLngBounds);
        public void onRoutePlanningFailed(String errorMessage);
    }
}
