/*
 * Registers the device's push token for the logged-in user with a PUT to /push_tokens/current. The
 * body carries the token, the fixed type "google" and the given environment name. The raw Response
 * is returned unread, which leaves status checks and closing the body to the caller.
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

public class PushTokenRequest {

    private static final String KEY_TOKEN = "X-Access-Token";

    private static final String EXTENSION_PUSH_TOKENS = "/push_tokens/current";
    /**
     * These are the environment names callers pass to setPushToken; the method itself accepts any
     * string and sends it as given.
     */
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public static final String ENVIRONMENT_STAGING = "staging";

    public static Response setPushToken(String endPoint, String accessToken, String pushToken, String environment) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();

        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("value", pushToken);
        // The type is fixed, so every token sent through this method is registered as "google".
        bodyMap.put("type", "google");
        bodyMap.put("environment", environment);

        ObjectWriter objectWriter = new ObjectMapper().writer();
        RequestBody requestBody = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));

        // The builder only records header and method calls, so placing put() last does not change
        // the request.
        Request request = new Request.Builder()
                .url(endPoint + EXTENSION_PUSH_TOKENS)
                .addHeader(KEY_TOKEN, accessToken)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .put(requestBody)
                .build();

        Response response = client.newCall(request).execute();
        return response;
    }
}
