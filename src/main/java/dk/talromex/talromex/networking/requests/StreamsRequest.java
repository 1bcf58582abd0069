/*
 * Fetches the user's conversation streams, optionally restricted to active or archived ones, and
 * maps them to Conversation objects. buildRequest appends a filter chosen by Type to a fixed
 * query. getConversationsResponse rebuilds that request to bypass the HTTP cache and runs it
 * synchronously on the shared client from Server.INSTANCE. getConversations checks the status
 * before parseConversations unwraps the top-level "data" array. A caller using
 * getConversationsResponse directly owns the Response and must close its body.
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

/**
 * Handle network communication with the server regarding conversations.
 */
public class StreamsRequest {
    /**
     * Holds the "?" and ends with "&limit=50", so the filters from buildRequest are appended with
     * "&"; the properties list selects each stream's notifications, latest notification, unread
     * count, peer and ride fields.
     */
    private static final String EXTENSION_STREAMS = "/streams/mine?properties=id,notifications.creation_date_time,notifications.user.id,notifications.id,notifications.message,notifications.read,notifications.kind,notifications.booking.id,notifications.booking.user_id,notifications.booking.price_amount,notifications.booking.price_currency,notifications.booking.requested_seats,notifications.booking.state,notifications.booking.ratings.rater.id,notifications.booking.order.payments.id,notifications.booking.order.payments.type,notifications.booking.cancelled_by_user,notifications.booking.flex,notifications.booking.waypoints.sort_index,notifications.booking.waypoints.latitude,notifications.booking.waypoints.longitude,notifications.booking.waypoints.name,notifications.rating.stars,notifications.rating.rater_id,notifications.rating.ratee_id,notifications.rating.message,notifications.rating.stars,latest_notification.creation_date_time,latest_notification.user.id,latest_notification.id,latest_notification.message,latest_notification.read,latest_notification.kind,latest_notification.booking.id,latest_notification.booking.user_id,latest_notification.booking.price_amount,latest_notification.booking.price_currency,latest_notification.booking.requested_seats,latest_notification.booking.state,latest_notification.booking.ratings.rater.id,latest_notification.rating.stars,latest_notification.rating.rater_id,latest_notification.rating.ratee_id,latest_notification.rating.message,latest_notification.rating.stars,unread_notification_count,peer.first_name,peer.last_name,peer.photo_160x160_url,peer.id,ride.id,ride.seats_count,ride.quick_booking,ride.price_amount,ride.price_currency,ride.departure_date_time,ride.waypoints.sort_index,ride.waypoints.latitude,ride.waypoints.longitude,ride.waypoints.name,ride.accepted_bookings.flex,ride.accepted_bookings.id,ride.accepted_bookings.requested_seats,ride.accepted_bookings.state,ride.accepted_bookings.resolved,ride.accepted_bookings.price_amount,ride.accepted_bookings.price_currency,ride.accepted_bookings.cancelled_by_user,ride.accepted_bookings.handle_fee_amount,ride.accepted_bookings.user.driver_cash_only_payments,ride.accepted_bookings.user.currency,ride.accepted_bookings.user.id,ride.accepted_bookings.user.creation_date_time,ride.accepted_bookings.user.first_name,ride.accepted_bookings.user.last_name,ride.accepted_bookings.user.locality,ride.accepted_bookings.user.gender,ride.accepted_bookings.user.photo_160x160_url,ride.accepted_bookings.user.occupation,ride.accepted_bookings.user.driver_payment_options,ride.accepted_bookings.user.handle_fee_rate,ride.accepted_bookings.user.rating,ride.user.first_name,ride.user.last_name,ride.user.id,ride.user.photo_160x160_url,ride.user.rating&limit=50";
    private static final String KEY_TOKEN = "X-Access-Token";

    /**
     * Selects the server-side filter: ACTIVE and ARCHIVED each add one query flag, and ALL adds
     * none.
     */
    public enum Type {
        ARCHIVED,
        ACTIVE,
        ALL
    }

    public static Request buildRequest(String endPoint, String token, Type type) {
        String extension = EXTENSION_STREAMS;
        // ALL has no case, so it falls through with the base query and requests streams without a
        // filter; a null type throws NullPointerException at the switch.
        switch (type) {
            case ACTIVE:
                extension += "&active=true";
                break;
            case ARCHIVED:
                extension += "&archived=true";
                break;
        }

        // Worked example: endPoint E with ACTIVE gives E +
        // "/streams/mine?properties=...&limit=50&active=true".
        String url = endPoint + extension;
        return new Request.Builder()
                .url(url)
                .addHeader(KEY_TOKEN, token)
                .build();
    }

    public static Response getConversationsResponse(String endPoint, String token, Type type)
            throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        Request request = buildRequest(endPoint, token, type);
        // FORCE_NETWORK makes the client skip any cached copy and always ask the server, so the
        // list reflects the server's current state rather than an earlier cached response.
        request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        return client.newCall(request).execute();
    }

    /**
     * A status outside 2xx throws IOException; otherwise the whole body is read and parsed.
     */
    public static Conversation[] getConversations(String endPoint, String token, Type type)
            throws IOException {
        Response response = getConversationsResponse(endPoint, token, type);
        if (!response.isSuccessful()) {
            // Closing the unread body frees the connection, as the Response is discarded when the
            // exception is thrown.
            response.body().close();
            throw new IOException("Unexpected response code " + response.code());
        }
        // string() buffers the whole body in memory and then closes it; that body holds up to 50
        // streams with their nested notifications.
        String body = response.body().string();
        return parseConversations(body);
    }

    public static Conversation[] parseConversations(String json) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        JsonNode rootNode = objectMapper.readTree(json);
        ObjectReader reader = objectMapper.reader(Conversation[].class);
        // If the top-level "data" key is absent, get returns null and toString throws
        // NullPointerException; otherwise the array is re-serialised and read as Conversation[].
        return reader.<Conversation[]>readValue(rootNode.get("data").toString());
    }
}
