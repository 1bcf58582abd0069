/*
 * Fetches ride listings from the ride-sharing API over OkHttp and turns them into Ride arrays.
 * buildRequest chooses between two URLs: the caller's own active rides when id is null, or one
 * user's rides when an id is given. Each URL carries a fixed property list naming the fields the
 * server should return. getRideResponse runs the call synchronously on the shared client and turns
 * any non-2xx code into an IOException, and parseRides then unwraps the body's "data" element.
 * getRides also filters and sorts a user's rides by date and active flag, while getMyRides returns
 * the server's array as it comes.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class UserLiftsRequest {

    /**
     * Path segment that the per-user branch follows with the numeric user id.
     */
    private static final String EXTENSION_USER = "/users/";

    /**
     * Ends in "?" so the null-id branch can append its query parameters directly, with no further
     * separator.
     */
    private static final String EXTENSION_MY = "/rides/mine.json?";

    /**
     * Field selection for the per-user URL. Every entry is prefixed "rides." because that response
     * is a user object with its rides nested inside, which is why getRides parses it as a User.
     */
    private static final String EXTENSION_RIDES = "?properties=" +
            "rides.locked,rides.flex_booking,rides.payment_options,rides.passenger_payment_options,rides.handle_fee_rate,rides.active,rides.id,rides.seats_count,rides.quick_booking,rides.chat_preference,rides.music_preference,rides.animals_preference,rides.kids_preference,rides.smoking_preference,rides.price_amount,rides.price_currency,rides.departure_date_time,rides.baggage_allowance,rides.notes,rides.user.driver_cash_only_payments,rides.user.currency,rides.user.id,rides.user.creation_date_time,rides.user.first_name,rides.user.last_name,rides.user.locality,rides.user.gender,rides.user.photo_160x160_url,rides.user.occupation,rides.user.driver_payment_options,rides.user.handle_fee_rate,rides.user.rating,rides.waypoints.sort_index,rides.waypoints.latitude,rides.waypoints.longitude,rides.waypoints.name,rides.car.photos._270x180_url,rides.car.photos._770x513_url,rides.car.model,rides.car.year,rides.car.registration_number,rides.car.fuel_type,rides.car.mileage,rides.car.seats_count," +
            "rides.accepted_bookings.flex,rides.accepted_bookings.id,rides.accepted_bookings.requested_seats,rides.accepted_bookings.state,rides.accepted_bookings.resolved,rides.accepted_bookings.price_amount,rides.accepted_bookings.price_currency,rides.accepted_bookings.cancelled_by_user,rides.accepted_bookings.handle_fee_amount,rides.accepted_bookings.user.driver_cash_only_payments,rides.accepted_bookings.user.currency,rides.accepted_bookings.user.id,rides.accepted_bookings.user.creation_date_time,rides.accepted_bookings.user.first_name,rides.accepted_bookings.user.last_name,rides.accepted_bookings.user.locality,rides.accepted_bookings.user.gender,rides.accepted_bookings.user.photo_160x160_url,rides.accepted_bookings.user.occupation,rides.accepted_bookings.user.driver_payment_options,rides.accepted_bookings.user.handle_fee_rate,rides.accepted_bookings.user.rating," +
            "rides.requested_bookings.flex,rides.requested_bookings.id,rides.requested_bookings.requested_seats,rides.requested_bookings.state,rides.requested_bookings.resolved,rides.requested_bookings.price_amount,rides.requested_bookings.price_currency,rides.requested_bookings.cancelled_by_user,rides.requested_bookings.handle_fee_amount,rides.requested_bookings.user.driver_cash_only_payments,rides.requested_bookings.user.currency,rides.requested_bookings.user.id,rides.requested_bookings.user.creation_date_time,rides.requested_bookings.user.first_name,rides.requested_bookings.user.last_name,rides.requested_bookings.user.locality,rides.requested_bookings.user.gender,rides.requested_bookings.user.photo_160x160_url,rides.requested_bookings.user.occupation,rides.requested_bookings.user.driver_payment_options,rides.requested_bookings.user.handle_fee_rate,rides.requested_bookings.user.rating,rides.requested_bookings.waypoints.name,rides.requested_bookings.waypoints.sort_index" +
            ",rides.accepted_bookings.waypoints.name,rides.accepted_bookings.waypoints.sort_index";

    /**
     * Field selection for the own-rides URL. Entries have no "rides." prefix because that
     * response's data is the ride array itself, and there is no leading "?" because EXTENSION_MY
     * already supplies it.
     */
    private static final String EXTENSION_RIDES_MY = "properties=" +
            "locked,flex_booking,payment_options,passenger_payment_options,handle_fee_rate,active,id,seats_count,quick_booking,chat_preference,music_preference,animals_preference,kids_preference,smoking_preference,price_amount,price_currency,departure_date_time,baggage_allowance,notes,car.id,car.model,car.year,car.registration_number,car.fuel_type,car.mileage,car.seats_count,car.photos._270x180_url,car.photos._770x513_url," +
            "accepted_bookings.flex,accepted_bookings.id,accepted_bookings.requested_seats,accepted_bookings.state,accepted_bookings.resolved,accepted_bookings.price_amount,accepted_bookings.price_currency,accepted_bookings.cancelled_by_user,accepted_bookings.handle_fee_amount,accepted_bookings.user.driver_cash_only_payments,accepted_bookings.user.currency,accepted_bookings.user.id,accepted_bookings.user.creation_date_time,accepted_bookings.user.first_name,accepted_bookings.user.last_name,accepted_bookings.user.locality,accepted_bookings.user.gender,accepted_bookings.user.photo_160x160_url,accepted_bookings.user.occupation,accepted_bookings.user.driver_payment_options,accepted_bookings.user.handle_fee_rate,accepted_bookings.user.rating,accepted_bookings.waypoints.sort_index,accepted_bookings.waypoints.latitude,accepted_bookings.waypoints.longitude,accepted_bookings.waypoints.name," +
            "requested_bookings.flex,requested_bookings.id,requested_bookings.requested_seats,requested_bookings.state,requested_bookings.resolved,requested_bookings.price_amount,requested_bookings.price_currency,requested_bookings.cancelled_by_user,requested_bookings.handle_fee_amount,requested_bookings.user.driver_cash_only_payments,requested_bookings.user.currency,requested_bookings.user.id,requested_bookings.user.creation_date_time,requested_bookings.user.first_name,requested_bookings.user.last_name,requested_bookings.user.locality,requested_bookings.user.gender,requested_bookings.user.photo_160x160_url,requested_bookings.user.occupation,requested_bookings.user.driver_payment_options,requested_bookings.user.handle_fee_rate,requested_bookings.user.rating,requested_bookings.waypoints.sort_index,requested_bookings.waypoints.latitude,requested_bookings.waypoints.longitude,requested_bookings.waypoints.name," +
            "user.driver_cash_only_payments,user.currency,user.id,user.creation_date_time,user.first_name,user.last_name,user.locality,user.gender,user.photo_160x160_url,user.occupation,user.driver_payment_options,user.handle_fee_rate,user.rating,waypoints.sort_index,waypoints.latitude,waypoints.longitude,waypoints.name";
    /**
     * Header name that carries the access token on every request built here.
     */
    private static final String KEY_TOKEN = "X-Access-Token";

    /**
     * Only the url and a header are set, so the builder's default GET is used. For example,
     * endpoint E with a null id gives E/rides/mine.json?limit=100&properties=...&active=true, and
     * id 7 gives E/users/7?properties=rides....
     */
    public static Request buildRequest(String endPoint, String token, Long id){
        String url = endPoint;
        // A null id selects the caller's own rides, capped at 100 and limited server-side to
        // active ones.
        if ( id == null ){
            url += String.format("%slimit=100&%s&active=true",EXTENSION_MY,EXTENSION_RIDES_MY);
        } else {
            url += String.format("%s%s%s",EXTENSION_USER,String.valueOf(id),EXTENSION_RIDES);
        }
        return new Request.Builder().url(url).addHeader(KEY_TOKEN,token).build();
    }

    /**
     * Blocks the calling thread until the response arrives. On a non-2xx code the body is closed
     * before throwing so the connection is released. On success the open response is returned, and
     * the caller must read its body.
     */
    private static Response getRideResponse(String endPoint, String token, Long id) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        Response response = client.newCall(buildRequest(endPoint, token, id)).execute();
        if (!response.isSuccessful()) {
            response.body().close();
            throw new IOException("Unexpected response code " + response.code());
        }
        return response;
    }

    /**
     * The primitive id boxes to a non-null Long, so this always takes the per-user URL. The data
     * element is parsed as a User, and only its rides are kept after passing through
     * ridesAfterDate.
     */
    public static Ride[] getRides(String endPoint, String token, long id, Calendar date, boolean active) throws IOException {
        User user = parseRides(getRideResponse(endPoint,token,id).body().string(), User.class);
        return ridesAfterDate(date, user.getRides(), active);
    }

    /**
     * Passing null requests the caller's own rides. Their data is already an array, so it maps
     * straight to Ride[] and keeps the server's order, with no date filter or sort.
     */
    public static Ride[] getMyRides(String endPoint, String token) throws IOException {
        return parseRides(getRideResponse(endPoint,token,null).body().string(), Ride[].class);
    }

    // Keeps rides departing after the given date (optionally only active ones), sorted.
    private static Ride[] ridesAfterDate(Calendar date, Ride[] rides, boolean active){
        // Collects the matches in a list because their count is unknown until every ride has been
        // checked.
        ArrayList<Ride> returnRides = new ArrayList<>();
        for (Ride currentRide : rides){
            // A ride is kept only if it departs strictly after date: Calendar.before is false for
            // an equal time and for any argument that is not a Calendar. With active true, a ride
            // must also report getActive() true; with active false, the flag is ignored. For
            // example, an inactive ride tomorrow is kept when active is false and dropped when it
            // is true.
            if (date.before(currentRide.getDate()) && ( currentRide.getActive() || !active )) {
                returnRides.add(currentRide);
            }
        }
        // Orders the rides by Ride's own compareTo, since no comparator is passed.
        Collections.sort(returnRides);
        // When nothing matches, the result is a zero-length array rather than null.
        return returnRides.toArray(new Ride[returnRides.size()]);
    }

    // Maps the "data" element of the response to the given type.
    public static<T> T parseRides(String json, Class clzz) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        // The text is parsed twice: first into a tree so that "data" can be picked out, then that
        // node is serialized again and read into clzz.
        JsonNode root = mapper.readTree(json);
        // T is inferred from the call site, not from clzz, so each caller passes the class that
        // matches the variable it assigns to.
        ObjectReader reader = mapper.reader(clzz);
        // If the body has no "data" field, get returns null and toString throws a
        // NullPointerException instead of an IOException.
        return reader.readValue(root.get("data").toString());
    }

}
