/*
 * Registers a new account by posting the user's details as JSON to the users path and returns
 * whether the reply had a 2xx status. Unlike most requests here it sends no access-token header.
 * The call runs synchronously on the shared client from Server.INSTANCE.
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

public class CreateUserRequest {

    private static final String EXTENSION_CREATE_USER = "/users";

    public static boolean createUser(String endPoint, String email, String firstName, String lastName, String password, long countryId, String facebookToken) throws IOException {

        OkHttpClient okHttpClient = Server.INSTANCE.getHttpClient();

        String url = endPoint + EXTENSION_CREATE_USER;

        Map<String, Object> bodyMap = new HashMap<>();

        // countryId is a primitive long, so country_id is always present, while the string fields
        // are written as JSON null when passed null.
        bodyMap.put("country_id", countryId);
        bodyMap.put("email", email);
        bodyMap.put("first_name", firstName);
        bodyMap.put("last_name", lastName);
        bodyMap.put("password", password);

        // The Facebook token is the only optional field: null omits the key rather than sending
        // null.
        if (facebookToken != null) bodyMap.put("facebook_token", facebookToken);

        ObjectWriter objectWriter = new ObjectMapper().writer();
        RequestBody requestBody = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();

        // Blocks until the server answers, and transport failures throw IOException instead of
        // returning false.
        Response response = okHttpClient.newCall(request).execute();

        try {
            return response.isSuccessful();
        } finally {
            // Closing the unread body in finally returns the connection for reuse on both
            // outcomes.
            response.body().close();
        }
    }
}
