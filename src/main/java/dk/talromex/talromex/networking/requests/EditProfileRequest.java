/*
 * Updates the current user's profile with a PATCH to /users/current whose JSON body holds only the
 * fields the caller lists as key-value pairs. startEditRequest sends the request from buildRequest
 * through getResponse. It parses the whole reply body, without unwrapping a data field, into a
 * HandlingStatus. The HTTP status is not checked, so the result comes from the parsed object
 * alone.
 */
package dk.talromex.talromex.networking.requests;

import android.util.Pair;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditProfileRequest {

    private static final String EXTENSION_UPDATE = "/users/current";

    private static final String KEY_TOKEN = "X-Access-Token";

    /**
     * The list is copied into a map, so a key given twice keeps its last value, and the JSON field
     * order follows the HashMap rather than the list; an empty list gives the body {}.
     */
    public static RequestBody createRequestBody(List<Pair<String, Object>> bodyList) throws JsonProcessingException {

        Map<String, Object> bodyMap = new HashMap<>();

        for (Pair pair : bodyList) {
            // The loop uses raw Pair, so the key is cast; a first element that is not a String
            // throws ClassCastException.
            bodyMap.put((String) pair.first, pair.second);
        }

        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));

    }

    public static Request buildRequest(String endPoint, String token, List<Pair<String, Object>> bodyList) throws JsonProcessingException {

        return new Request.Builder()
                .url(endPoint + EXTENSION_UPDATE)
                .patch(createRequestBody(bodyList))
                .addHeader(KEY_TOKEN, token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    /**
     * Public, so a caller using it directly owns the Response and must close its body.
     */
    public static Response getResponse(String endpoint, String token, List<Pair<String, Object>> bodyList) throws IOException {

        OkHttpClient okHttpClient = Server.INSTANCE.getHttpClient();

        return okHttpClient.newCall(buildRequest(endpoint, token, bodyList)).execute();

    }

    public static HandlingStatus startEditRequest(String endPoint, String token, List<Pair<String, Object>> bodyList) throws IOException {
        // string() reads the body fully and closes it.
        String json = getResponse(endPoint, token, bodyList).body().string();
        return parseResult(json);
    }

    public static HandlingStatus parseResult(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();

        ObjectReader reader = mapper.reader(HandlingStatus.class);

        return reader.readValue(json);
    }
}
