/*
 * Asks the server whether a Facebook access token matches an existing user and, when it does not,
 * returns a User prefilled from the profile data the server sends back. One synchronous GET
 * carries the token as a query parameter, and the reply decides between throwing, returning a new
 * User or returning null.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;

import java.util.HashMap;
import java.util.Map;

public class CheckFacebookRequest {

    private static final String KEY_FACEBOOK_TOKEN = "token";
    private static final String EXTENSION_CHECK_FACEBOOK = "/users/facebook_check";

    public static User checkFacebook(String endPoint, String facebookToken) throws Exception {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        // The token is appended to the query string unencoded, e.g.
        // ".../users/facebook_check?token=abc".
        String url = endPoint + EXTENSION_CHECK_FACEBOOK + "?" + KEY_FACEBOOK_TOKEN + "=" + facebookToken;

        Map<String, Object> params = new HashMap<>();
        params.put(KEY_FACEBOOK_TOKEN, facebookToken);



        ObjectWriter objectWriter = new ObjectMapper().writer();
        RequestBody requestBody = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(params));

        Request request = new Request.Builder()
                .url(url)
                .get()
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")

                .build();



        Response response = client.newCall(request).execute();
        // Every status other than 500 is parsed as JSON below, so a non-JSON error body makes
        // readTree throw.
        String responseBody = response.body().string();
        ObjectReader reader = new ObjectMapper().reader();
        JsonNode jsonTree = reader.readTree(responseBody);
        User user = null;
        // HTTP 500 throws a plain Exception with no message.
        if (response.code() == 500) {
            throw new Exception();
        } else if (jsonTree != null && jsonTree.get("data") != null && jsonTree.get("data").get("found") != null && !jsonTree.get("data").get("found").asBoolean()) {
            JsonNode jsonNodeData = jsonTree.get("data");
            user = new User(jsonNodeData.get("email").asText(), jsonNodeData.get("first_name").asText(), jsonNodeData.get("last_name").asText());
        }
        return user;
    }
}
