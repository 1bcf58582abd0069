/*
 * Searches the server for rides departing no earlier than a given time, optionally near an origin
 * and a destination, and maps the results to Ride objects. buildRequest turns the search criteria
 * into query parameters on a fixed rides URL. getRideResponse runs that request synchronously on
 * the shared client from Server.INSTANCE. getRides checks the status before parseRides unwraps the
 * "data" array. The departure-time parameter is always sent; each coordinate pair is added only
 * when given.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Handle network communication with the server regarding ride searches.
 */
public class SearchLiftRequest {
    /**
     * Already holds the "?" and the limit of 30 results, so every parameter below begins with "&"
     * and must be appended after this string.
     */
    private static final String EXTENSION_RIDES = "/rides?limit=30&properties=flex_booking,handle_fee_rate,payment_options,passenger_payment_options,handle_fee_rate,active,id,seats_count,quick_booking,chat_preference,music_preference,animals_preference,kids_preference,smoking_preference,price_amount,price_currency,departure_date_time,baggage_allowance,notes,user.driver_cash_only_payments,user.currency,user.id,user.creation_date_time,user.first_name,user.last_name,user.locality,user.gender,user.photo_160x160_url,user.occupation,user.driver_payment_options,user.handle_fee_rate,user.rating,waypoints.sort_index,waypoints.latitude,waypoints.longitude,waypoints.name,accepted_bookings.flex,accepted_bookings.id,accepted_bookings.requested_seats,accepted_bookings.state,accepted_bookings.resolved,accepted_bookings.price_amount,accepted_bookings.price_currency,accepted_bookings.cancelled_by_user,accepted_bookings.handle_fee_amount,accepted_bookings.user.driver_cash_only_payments,accepted_bookings.user.currency,accepted_bookings.user.id,accepted_bookings.user.creation_date_time,accepted_bookings.user.first_name,accepted_bookings.user.last_name,accepted_bookings.user.locality,accepted_bookings.user.gender,accepted_bookings.user.photo_160x160_url,accepted_bookings.user.occupation,accepted_bookings.user.driver_payment_options,accepted_bookings.user.handle_fee_rate,accepted_bookings.user.rating,car.model,car.year,car.registration_number,car.fuel_type,car.mileage,car.seats_count,car.photos._270x180_url,car.photos._770x513_url,locked";
    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String PARAM_DATE = "&min_departure_date_time=";
    private static final String PARAM_ORIGIN_LAT = "&origin_latitude=";
    private static final String PARAM_ORIGIN_LNG = "&origin_longitude=";
    private static final String PARAM_DESTINATION_LAT = "&destination_latitude=";
    private static final String PARAM_DESTINATION_LNG = "&destination_longitude=";

    public static Request buildRequest(String endPoint, String token, Calendar date, LatLng origin,
            LatLng destination) throws UnsupportedEncodingException {
        // The Z pattern letter writes the offset without a colon, such as +0100; the time is
        // rendered in the JVM default time zone rather than the Calendar's own zone, but the
        // printed offset keeps the instant exact.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        // Encoding is needed because a raw "+" in the offset would be read as a space; "+0100"
        // becomes "%2B0100" and each ":" becomes "%3A".
        String ride = endPoint + EXTENSION_RIDES + PARAM_DATE +
                URLEncoder.encode(format.format(date.getTime()), "UTF-8");
        // A null origin leaves out both origin parameters; coordinates are appended as plain
        // Double text, without encoding.
        if (null != origin) {
            ride += PARAM_ORIGIN_LAT + origin.latitude + PARAM_ORIGIN_LNG + origin.longitude;
        }
        // Same rule for the destination: both parameters are added, or neither.
        if (null != destination) {
            ride += PARAM_DESTINATION_LAT + destination.latitude + PARAM_DESTINATION_LNG +
                    destination.longitude;
        }
        return new Request.Builder()
                .url(ride)
                .addHeader(KEY_TOKEN, token)
                .build();
    }

    public static Response getRideResponse(String endPoint, String token, Calendar date, LatLng
            origin, LatLng destination) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        // Blocks until the response arrives; a caller using this method directly must close the
        // Response body.
        return client.newCall(buildRequest(endPoint, token, date, origin, destination)).execute();
    }

    public static Ride[] getRides(String endPoint, String token, Calendar date, LatLng origin,
            LatLng destination) throws IOException {
        // A status outside 2xx is thrown as IOException; only a 2xx body goes to parseRides.
        Response response = getRideResponse(endPoint, token, date, origin, destination);
        if (!response.isSuccessful()) {
            // Closing releases the connection before the exception discards the Response.
            response.body().close();
            throw new IOException("Unexpected response code " + response.code());
        }
        String body = response.body().string();
        return parseRides(body);
    }

    public static Ride[] parseRides(String json) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        JsonNode rootNode = objectMapper.readTree(json);
        ObjectReader reader = objectMapper.reader(Ride[].class);
        // The results sit in a top-level "data" array; if that key is missing, get returns null
        // and toString throws NullPointerException.
        return reader.<Ride[]>readValue(rootNode.get("data").toString());
    }
}
