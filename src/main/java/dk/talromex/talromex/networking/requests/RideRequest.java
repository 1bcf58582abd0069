/*
 * Fetches a single ride by id from the server and maps it to a Ride entity. buildRequest assembles
 * the URL and the token header. getRideResponse executes that request synchronously on the shared
 * client held by Server.INSTANCE. getRide checks the status before passing the body text to
 * parseRide, which unwraps the top-level "data" object. A caller using getRideResponse directly
 * owns the returned Response and must close its body.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;

/**
 * Custom TalroMex server request for a ride.
 */
public class RideRequest {
    /**
     * Appended after the ride id and begins with "?", so it has to be the last URL segment; the
     * properties list selects the ride, driver, waypoint, booking and car fields the server
     * returns.
     */
    private static final String EXTENSION_PROPERTIES = "?limit=30&properties=flex_booking,payment_options,passenger_payment_options,handle_fee_rate,active,id,seats_count,quick_booking,chat_preference,music_preference,animals_preference,kids_preference,smoking_preference,price_amount,price_currency,departure_date_time,baggage_allowance,notes,user.driver_cash_only_payments,user.currency,user.id,user.creation_date_time,user.first_name,user.last_name,user.locality,user.gender,user.photo_160x160_url,user.occupation,user.driver_payment_options,user.handle_fee_rate,user.rating,waypoints.sort_index,waypoints.latitude,waypoints.longitude,waypoints.name,accepted_bookings.flex,accepted_bookings.id,accepted_bookings.requested_seats,accepted_bookings.state,accepted_bookings.resolved,accepted_bookings.price_amount,accepted_bookings.price_currency,accepted_bookings.cancelled_by_user,accepted_bookings.handle_fee_amount,accepted_bookings.user.driver_cash_only_payments,accepted_bookings.user.currency,accepted_bookings.user.id,accepted_bookings.user.creation_date_time,accepted_bookings.user.first_name,accepted_bookings.user.last_name,accepted_bookings.user.locality,accepted_bookings.user.gender,accepted_bookings.user.photo_160x160_url,accepted_bookings.user.occupation,accepted_bookings.user.driver_payment_options,accepted_bookings.user.handle_fee_rate,accepted_bookings.user.rating,car.model,car.year,car.registration_number,car.fuel_type,car.mileage,car.seats_count,car.photos._270x180_url,car.photos._770x513_url,locked";
    private static final String EXTENSION_RIDES = "/rides/";
    private static final String KEY_TOKEN = "X-Access-Token";

    /**
     * Worked example: endPoint E and rideId 42 give E + "/rides/42?limit=30&properties=...", with
     * the token sent as the X-Access-Token header.
     */
    public static Request buildRequest(String endPoint, String token, long rideId) {
        String url = endPoint +
                EXTENSION_RIDES + rideId +
                EXTENSION_PROPERTIES;

        return new Request.Builder()
                .url(url)
                .addHeader(KEY_TOKEN, token)
                .build();
    }

    public static Response getRideResponse(String endPoint, String token, long rideId) throws
            IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        // execute() blocks the calling thread until the response arrives, so on Android this must
        // run off the main thread.
        return client.newCall(buildRequest(endPoint, token, rideId)).execute();
    }

    /**
     * A status outside 2xx throws IOException; otherwise the body is read in full and parsed.
     */
    public static Ride getRide(String endPoint, String token, long rideId) throws IOException {
        Response response = getRideResponse(endPoint, token, rideId);
        if (!response.isSuccessful()) {
            // Closing the unread body releases the connection, since this Response is dropped once
            // the exception is thrown.
            response.body().close();
            throw new IOException("Unexpected response code " + response.code());
        }
        String body = response.body().string();
        return parseRide(body);
    }

    public static Ride parseRide(String json) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        JsonNode rootNode = objectMapper.readTree(json);
        ObjectReader reader = objectMapper.reader(Ride.class);
        // JsonNode.get returns null when "data" is absent, so such a body ends in a
        // NullPointerException rather than an IOException; otherwise the subtree is turned back
        // into text and read as one Ride.
        return reader.readValue(rootNode.get("data").toString());
    }
}
