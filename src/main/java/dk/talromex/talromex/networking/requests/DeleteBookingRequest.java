/*
 * Cancels a booking by sending a PATCH to the booking's cancel path with a JSON body holding a
 * message, and returns whether the status was 2xx. It follows the same build, execute and close
 * sequence as the other boolean requests, using the shared client from Server.INSTANCE.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.networking.Server;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DeleteBookingRequest {

    private static final String KEY_TOKEN = "X-Access-Token";

    private static final String EXTENSION_MESSAGES = "/bookings/%s/cancel?";

    public static boolean deleteBooking(String token, String endPoint, int bookingId, String message) throws IOException {

        OkHttpClient okHttpClient = Server.INSTANCE.getHttpClient();

        // Endpoint and pattern are joined before formatting, so %s takes the booking id; id 42
        // yields endPoint + "/bookings/42/cancel?".
        String url = String.format(endPoint + EXTENSION_MESSAGES, String.valueOf(bookingId));

        Map<String, Object> bodyMap = new HashMap<>();

        // A null message is still sent, as "message":null.
        bodyMap.put("message", message);

        ObjectWriter objectWriter = new ObjectMapper().writer();
        RequestBody requestBody = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));

        Request request = new Request.Builder()
                .url(url)
                .patch(requestBody)
                .addHeader(KEY_TOKEN, token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();

        Response response = okHttpClient.newCall(request).execute();

        try {
            return response.isSuccessful();
        } finally {
            // Closing the unread body in finally frees the connection on success and on failure
            // alike.
            response.body().close();
        }
    }
}
