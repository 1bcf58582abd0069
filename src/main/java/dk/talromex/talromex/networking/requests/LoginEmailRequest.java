/*
 * Logs a user in by email and password and returns the session as LoginData. The credentials go
 * into a JSON object, which is POSTed to the sessions path. The query on that path lists the user,
 * car and country fields wanted back, and the call runs synchronously on the shared client. A
 * non-2xx reply becomes a NetworkException built from the response; otherwise the reply's "data"
 * object is mapped to LoginData.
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

public class LoginEmailRequest {
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PASSWORD = "password";
    /**
     * The property list is split across concatenated literals, with breaks falling inside names
     * such as user.handle_fee_rate, so only the joined string matters when editing it.
     */
    private static final String EXTENSION_LOGIN_USERNAME = "/sessions/email_password?properties=user.photo_160x160_url,user.id,token,user.first_name,user.last_name,user.about,user.locality,user.currency,user.rating,user" +
            ".handle_fee_rate,user.cars.model,user.cars.year,user.cars.registration_number,user.cars.fuel_type,user.cars.mileage,user.cars.seats_count,user.cars.photos._270x180_url,user.cars.photos." +
            "_770x513_url,user.cars.id,user.country.support_email,user.country.center,user.country.code,user.driver_cash_only_payments,user.driver_payment_options";

    public static LoginData login(String endPoint, String email, String password) throws IOException, NetworkException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();

        String url = endPoint + EXTENSION_LOGIN_USERNAME;
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put(KEY_EMAIL, email);
        bodyMap.put(KEY_PASSWORD, password);
        ObjectWriter objectWriter = new ObjectMapper().writer();
        // The body is a JSON object with "email" and "password" keys. No access token header is
        // added to this request.
        RequestBody requestBody = RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(bodyMap));

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();

        Response response = client.newCall(request).execute();

        // Any status outside 2xx is thrown with the response attached, before the body is read.
        if (!response.isSuccessful()) {
            throw new NetworkException(response);
        }

        ObjectMapper mapper = new ObjectMapper();
        // string() reads the whole body into memory; the session sits under the top-level "data"
        // key.
        JsonNode root = mapper.readTree(response.body().string());
        ObjectReader reader = mapper.reader(LoginData.class);
        String jsonInnerData = root.get("data").toString();
        // If "data" is missing, get returns null and the toString call above throws
        // NullPointerException before this read.
        return reader.readValue(jsonInnerData);
    }
}
