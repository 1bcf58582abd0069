/*
 * Submits a rating with a POST to /ratings and reports whether the reply status was 2xx.
 * createRating calls getRatingResponse, which builds the request with buildRequest and
 * createRequestBody. The request runs synchronously on the shared client. The reply body is closed
 * in a finally block and never read. Only createRating is public.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RateRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_RATINGS = "/ratings";

    // __________ BODY _____________

    private static RequestBody createRequestBody(long ratableId, int rating, Rating.Type type, String message) throws JsonProcessingException {

        Map<String, Object> bodyMap = new HashMap<>();
        // ratable_id together with ratable_type names the rated object; the type is sent as the
        // text of Rating.Type.toString().
        bodyMap.put("ratable_id", ratableId);
        // The int is sent unchanged under "stars"; no range is checked here.
        bodyMap.put("stars", rating);
        bodyMap.put("ratable_type", type.toString());
        // A null or empty message leaves the key out, so the body then has no message field rather
        // than an empty one.
        if (message != null && !message.isEmpty()) {
            bodyMap.put("message", message);
        }

        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));
    }

    // __________ REQUEST __________

    private static Request buildRequest(String endPoint, String token, long ratableId, int rating, Rating.Type type, String message) throws JsonProcessingException {
        String url = endPoint + EXTENSION_RATINGS;
        return new Request.Builder()
                .url(url)
                .post(createRequestBody(ratableId, rating, type, message))
                .addHeader(KEY_TOKEN, token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    // __________ RESPONSE ___________

    private static Response getRatingResponse(String endPoint, String token, long ratableId, int rating, Rating.Type type, String message) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        Request request = buildRequest(endPoint, token, ratableId, rating, type, message);
        Call call = client.newCall(request);
        return call.execute();
    }

    // __________ CREATE _____________

    public static boolean createRating(String endPoint, String token, long ratableId, int rating, Rating.Type type, String message) throws IOException {
        Response response = getRatingResponse(endPoint, token, ratableId, rating, type, message);
        // The finally block closes the body even though the method returns from inside the try, so
        // the connection is released on every path that reaches it.
        try {
            return response.isSuccessful();
        } finally {
            response.body().close();
        }
    }
}
