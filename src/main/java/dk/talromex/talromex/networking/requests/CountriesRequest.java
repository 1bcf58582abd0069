/*
 * Sends one GET to the countries endpoint through the shared OkHttp client. The "data" array of
 * the JSON reply is mapped to Country objects.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;

/**
 * Lists the countries the service runs in. No sign-in is needed, so no token is sent.
 */
public class CountriesRequest {

    /**
     * The properties query asks only for the fields listed, which Country is read from.
     */
    private static final String EXTENSION_COUNTRIES = "/countries?properties=id,code,calling_code,domain,center,currency_code,currency_step,support_email,bank_account_registration_numbers";

    /**
     * The countries are read as an array from the top-level "data" key.
     */
    public static Country[] getCountries(String endPoint) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        Request request = new Request.Builder()
                .url(endPoint + EXTENSION_COUNTRIES)
                .build();
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            // The body is closed before throwing so the connection is released. Any status outside
            // 2xx becomes an IOException carrying the code.
            response.body().close();
            throw new IOException("Unexpected response code " + response.code());
        }
        String json = response.body().string();
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(json);
        ObjectReader reader = mapper.reader(Country[].class);
        // The "data" node is written back to text and read as Country[].
        return reader.readValue(node.get("data").toString());
    }
}
