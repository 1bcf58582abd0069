/*
 * Posts a chat message as JSON to the messages path under the given endpoint, with the
 * access-token header, and reports only whether the server answered with a 2xx status. The body is
 * built from a map and serialized with Jackson. It is sent synchronously on the calling thread
 * through the shared HTTP client held by Server.INSTANCE.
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

public class CreateMessageRequest {

    private static final String KEY_TOKEN = "X-Access-Token";

    private static final String EXTENSION_MESSAGES = "/messages";

    public static boolean createMessage(String token, String endPoint, String message, Long recipientId, Long rideId, Long streamId) throws IOException {

        OkHttpClient okHttpClient = Server.INSTANCE.getHttpClient();

        String url = endPoint + EXTENSION_MESSAGES;

        Map<String, Object> bodyMap = new HashMap<>();

        bodyMap.put("text", message);
        // Each id is optional: a null id leaves its key out of the JSON, while text is always
        // written, as JSON null when message is null; e.g. only rideId 5 gives
        // {"text":...,"ride_id":5}.
        if (recipientId != null) bodyMap.put("recipient_id", recipientId);
        if (rideId != null) bodyMap.put("ride_id", rideId);
        if (streamId != null) bodyMap.put("stream_id", streamId);

        ObjectWriter objectWriter = new ObjectMapper().writer();
        RequestBody requestBody = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader(KEY_TOKEN, token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();

        // execute() blocks until a response arrives, and network failures surface as IOException
        // rather than as a false result.
        Response response = okHttpClient.newCall(request).execute();

        try {
            return response.isSuccessful();
        } finally {
            // The body is never read, but closing it in finally releases the connection whether or
            // not the status was a success.
            response.body().close();
        }
    }
}
