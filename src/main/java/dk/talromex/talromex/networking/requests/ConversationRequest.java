/*
 * Loads a single conversation with its notifications, peer, ride and bookings, and binds the
 * reply's "data" member to a Conversation. getConversation calls getConversationResponse, which
 * builds the URL with buildRequest and forces a network fetch, then checks the status and passes
 * the body to parseConversation. All calls block and throw IOException.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.messages.Conversation;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;

public class ConversationRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_STREAMS = "/streams/";
    /**
     * Field selection for the server: each dotted path names a nested property to include in the
     * reply, e.g. notifications.booking.waypoints.name reaches into each notification's booking.
     * The string ends with "&limit=50", joined straight after the last property, so limit arrives
     * as a separate query parameter rather than as a property.
     */
    private static final String EXTENSION_PROPERTIES = "?properties=id,notifications.creation_date_time,notifications.user.id,notifications.id,notifications.message,notifications.read,notifications.kind," +
            "notifications.booking.id,notifications.booking.user_id,notifications.booking.price_amount,notifications.booking.price_currency,notifications.booking.requested_seats,notifications.booking.state,notifications.booking.ratings.rater.id," +
            "notifications.booking.order.payments.id,notifications.booking.order.payments.type,notifications.booking.cancelled_by_user,notifications.booking.flex," +
            "notifications.booking.waypoints.sort_index,notifications.booking.waypoints.latitude,notifications.booking.waypoints.longitude,notifications.booking.waypoints.name," +
            "notifications.rating.stars,notifications.rating.rater_id,notifications.rating.ratee_id,notifications.rating.message,notifications.rating.stars," +
            "peer.first_name,peer.last_name,peer.photo_160x160_url,peer.id," +
            "ride.id,ride.seats_count,ride.quick_booking,ride.price_amount,ride.price_currency,ride.departure_date_time,ride.waypoints.sort_index,ride.waypoints.latitude,ride.waypoints.longitude,ride.waypoints.name," +
            "ride.accepted_bookings.flex,ride.accepted_bookings.id,ride.accepted_bookings.requested_seats,ride.accepted_bookings.state,ride.accepted_bookings.resolved,ride.accepted_bookings.price_amount,ride.accepted_bookings.price_currency,ride.accepted_bookings.cancelled_by_user,ride.accepted_bookings.handle_fee_amount,ride.accepted_bookings.user.driver_cash_only_payments,ride.accepted_bookings.user.currency,ride.accepted_bookings.user.id,ride.accepted_bookings.user.creation_date_time,ride.accepted_bookings.user.first_name,ride.accepted_bookings.user.last_name,ride.accepted_bookings.user.locality,ride.accepted_bookings.user.gender,ride.accepted_bookings.user.photo_160x160_url,ride.accepted_bookings.user.occupation,ride.accepted_bookings.user.driver_payment_options,ride.accepted_bookings.user.handle_fee_rate,ride.accepted_bookings.user.rating," +
            "ride.user.first_name,ride.user.last_name,ride.user.id,ride.user.photo_160x160_url,ride.user.rating" +
            "&limit=50";

    public static Request buildRequest(String endPoint, String token, long conversationId) {
        // Example: conversationId 42 gives endPoint + "/streams/42?properties=id,...&limit=50".
        String url = endPoint + EXTENSION_STREAMS + conversationId + EXTENSION_PROPERTIES;
        return new Request.Builder()
                .url(url)
                .addHeader(KEY_TOKEN, token)
                .build();
    }

    public static Response getConversationResponse(String endPoint, String token, long conversationId) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        Request request = buildRequest(endPoint, token, conversationId);
        // Request objects are immutable, so the cache setting is applied by rebuilding;
        // FORCE_NETWORK makes OkHttp skip any cached response and always ask the server, so new
        // notifications are not hidden by a stored copy.
        request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        return client.newCall(request).execute();
    }

    public static Conversation getConversation(String endPoint, String token, long conversationId) throws IOException {
        Response response = getConversationResponse(endPoint, token, conversationId);
        // A non-2xx reply has its body closed to free the connection, then becomes an IOException
        // naming the code.
        if (!response.isSuccessful()) {
            response.body().close();
            throw new IOException("Unexpected response code " + response.code());
        }
        String jsonString = response.body().string();
        return parseConversation(jsonString);
    }

    public static Conversation parseConversation(String jsonString) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode jsonTree = mapper.readTree(jsonString);

        ObjectReader reader = mapper.reader(Conversation.class);
        JsonNode jsonArrayData = jsonTree.get("data");
        // A reply without a data member makes get return null and toString throw
        // NullPointerException.
        return reader.readValue(jsonArrayData.toString());
    }
}
