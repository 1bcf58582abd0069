/*
 * Rejects, cancels or accepts a booking by sending a PATCH to /bookings/{id}/{action}, optionally
 * with a URL-encoded message in the query, and parses the reply into a HandlingStatus. The int
 * constants select the action path through getHandleExtension. Both startHandleBooking overloads
 * go through getResponse, which picks the buildRequest overload by whether the message is null.
 * The request body is always an empty JSON object, so all data travels in the URL.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.ride.HandlingStatus;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HandleBookingRequest {

    /**
     * Action codes passed as the type argument and matched in getHandleExtension.
     */
    public static final int REJECT = 0;

    public static final int CANCEL = 1;

    public static final int ACCEPT = 2;

    private static final String KEY_TOKEN = "X-Access-Token";

    private static final String EXTENSION_REJECT = "/reject";

    private static final String EXTENSION_CANCEL = "/cancel";

    private static final String EXTENSION_ACCEPT = "/accept";

    private static final String EXTENSION_BOOKINGS = "/bookings/";

    private static final String EXTENSION_MESSAGE = "?message=";

    /**
     * Serializes an empty map, so the body sent is always {}.
     */
    public static RequestBody createRequestBody(long bookingId) throws JsonProcessingException {

        Map<String, Object> bodyMap = new HashMap<>();

        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));

    }

    public static Request buildRequest(String endPoint, String token, long bookingId, int type, String message) throws JsonProcessingException {

        String handleExtension = getHandleExtension(type);

        String formattedMessage;
        try {
            // URLEncoder form-encodes the text, so "see you soon" becomes "see+you+soon"; UTF-8 is
            // a charset every JVM must support, so the raw-text fallback is not reached in
            // practice.
            formattedMessage = URLEncoder.encode(message, "utf-8");
        } catch (UnsupportedEncodingException e) {
            formattedMessage = message;
        }

        // Example: bookingId 7, ACCEPT and message "ok" give endPoint +
        // "/bookings/7/accept?message=ok".
        return new Request.Builder()
                .url(endPoint + EXTENSION_BOOKINGS + bookingId + handleExtension + (message == null ? "" : EXTENSION_MESSAGE + formattedMessage))
                .patch(createRequestBody(bookingId))
                .addHeader(KEY_TOKEN, token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    /**
     * Same PATCH as the overload above, but with no message query appended.
     */
    public static Request buildRequest(String endPoint, String token, long bookingId, int type) throws JsonProcessingException {

        String handleExtension = getHandleExtension(type);


        return new Request.Builder()
                .url(endPoint + EXTENSION_BOOKINGS + bookingId + handleExtension)
                .patch(createRequestBody(bookingId))
                .addHeader(KEY_TOKEN, token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    public static Response getResponse(String endpoint, String token, long bookingId, int type, String message) throws IOException {

        OkHttpClient okHttpClient = Server.INSTANCE.getHttpClient();

        // Choosing the overload here keeps a null message away from URLEncoder.encode, which would
        // throw on null.
        return message == null ? okHttpClient.newCall(buildRequest(endpoint, token, bookingId, type)).execute() :
                okHttpClient.newCall(buildRequest(endpoint, token, bookingId, type, message)).execute();
    }

    public static HandlingStatus startHandleBooking(String endPoint, String token, long id, int type, String message) throws IOException {

        // string() reads and closes the body, and the status code is not checked, so error replies
        // are parsed too.
        String json = getResponse(endPoint, token, id, type, message).body().string();

        return parseResult(json);
    }

    public static HandlingStatus startHandleBooking(String endPoint, String token, long id, int type) throws IOException {

        String json = getResponse(endPoint, token, id, type, null).body().string();

        return parseResult(json);
    }

    /**
     * Binds the whole reply, not a nested data field, to HandlingStatus.
     */
    public static HandlingStatus parseResult(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();

        ObjectReader reader = mapper.reader(HandlingStatus.class);

        return reader.readValue(json);
    }

    // Unknown handle types add no extension to the URL
    private static String getHandleExtension(int type) {
        switch (type) {
            case REJECT:
                return EXTENSION_REJECT;
            case CANCEL:
                return EXTENSION_CANCEL;
            case ACCEPT:
                return EXTENSION_ACCEPT;
            default:
                return "";
        }
    }
}
