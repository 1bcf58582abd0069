/*
 * Builds a POST that books seats on a ride and pays with a stored credit card; every parameter
 * goes into a map handed to setBody.
 */
package dk.talromex.talromex.networking.requests;

import dk.talromex.talromex.entities.ride.Waypoint;

import java.util.HashMap;
import java.util.Map;

public class BookingCardRequest extends TalroMexRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_STREAMS = "/bookings/create_with_card";

    public BookingCardRequest(String endPoint, String token, long rideId, long creditCardId, Integer seatsCount, Waypoint waypointStart, Waypoint waypointEnd, Integer seatPrice, String notes) {
        // 1 is the POST method
        super(1, endPoint + EXTENSION_STREAMS);

        addHeader(KEY_TOKEN, token);

        Map<String, Object> params = new HashMap<>();
        params.put("ride_id", rideId);
        params.put("credit_card_id", creditCardId);
        // seatsCount is boxed and is put into the map as is, null included.
        params.put("seats_count", seatsCount);
        if (notes != null) {
            params.put("notes", notes);
        }
        // The six route fields and seat_price are sent only when waypointStart is non-null;
        // waypointEnd is then dereferenced too, so it must be non-null whenever waypointStart is.
        // Without a start waypoint, seatPrice is ignored.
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
