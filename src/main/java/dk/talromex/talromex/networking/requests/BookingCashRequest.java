/*
 * Builds a POST that books seats on a ride to be paid in cash, with the same body layout as the
 * card booking but without credit_card_id.
 */
package dk.talromex.talromex.networking.requests;

import dk.talromex.talromex.entities.ride.Waypoint;

import java.util.HashMap;
import java.util.Map;

public class BookingCashRequest extends TalroMexRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_STREAMS = "/bookings/create_with_cash";

    public BookingCashRequest(String endPoint, String token, long rideId, int seatsCount, Waypoint waypointStart, Waypoint waypointEnd, Integer seatPrice, String notes) {
        // 1 is the POST method
        super(1, endPoint + EXTENSION_STREAMS);

        addHeader(KEY_TOKEN, token);

        Map<String, Object> params = new HashMap<>();
        params.put("ride_id", rideId);
        params.put("seats_count", seatsCount);
        // notes is omitted from the body when null rather than sent as null.
        if (notes != null) {
            params.put("notes", notes);
        }
        // Origin, destination and seat_price go in only with a non-null waypointStart, and
        // waypointEnd must then be non-null as well, or getLatLng throws NullPointerException.
        if (waypointStart != null) {
            params.put("origin_latitude", waypointStart.getLatLng().latitude);
            params.put("origin_longitude", waypointStart.getLatLng().longitude);
            params.put("origin_name", waypointStart.getName());
            params.put("destination_latitude", waypointEnd.getLatLng().latitude);
            params.put("destination_longitude", waypointEnd.getLatLng().longitude);
            params.put("destination_name", waypointEnd.getName());
            params.put("seat_price", seatPrice);
        }
        setBody(params);
    }

}
