/*
 * Logs a user in with a Facebook access token and returns the session as LoginData. It follows the
 * same steps as the email login: a JSON body, a POST to the sessions path with a property list, a
 * synchronous call on the shared client, and unwrapping of the reply's "data" object. Only the
 * path and the body differ.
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

import dk.talromex.talromex.entities.user.LoginData;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.exceptions.NetworkException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LoginFacebookRequest {

    /**
     * Asks for the same user, car and country fields as the email login, with user.rating and
     * user.currency in swapped order. The literal breaks inside field names, so only the joined
     * text counts.
     */
    private static final String EXTENSION_LOGIN_FACEBOOK = "/sessions/facebook?properties=user.photo_160x160_url,user.id,token,user.first_name,user.last_name,user.about,user.locality,user.rating,user.currency" +
            ",user.handle_fee_rate,user.cars.model,user.cars.year,user.cars.registration_number,user.cars.fuel_type,user.cars.mileage,user.cars.seats_count,user.cars.photos" +
            "._270x180_url,user.cars.photos._770x513_url,user.cars.id,user.country.support_email,user.country.center,user.country.code,user.driver_cash_only_payments,user" +
            ".driver_payment_options";

    /**
     * Only IOException is declared, yet NetworkException is thrown below, which the compiler
     * allows only if NetworkException is an unchecked exception.
     */
    public static LoginData login(String endPoint, String facebookToken) throws IOException {

        OkHttpClient client = Server.INSTANCE.getHttpClient();
        String url = endPoint + EXTENSION_LOGIN_FACEBOOK;
        Map<String, Object> bodyMap = new HashMap<>();
        // The body holds a single access_token key carrying the Facebook token; no X-Access-Token
        // header is sent.
        bodyMap.put("access_token", facebookToken);
        ObjectWriter objectWriter = new ObjectMapper().writer();
        RequestBody requestBody = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();

        // Any status outside 2xx is thrown as a NetworkException, as in LoginEmailRequest.
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            throw new NetworkException(response);
        }

        ObjectMapper mapper = new ObjectMapper();
        // As in the email login, the session fields are under "data". A reply without that key
        // makes get return null and the toString call throw NullPointerException.
        JsonNode root = mapper.readTree(response.body().string());
        ObjectReader reader = mapper.reader(LoginData.class);
        String jsonInnerData = root.get("data").toString();
        return reader.readValue(jsonInnerData);
    }
}
