/*
 * Fetches the caller's account over a blocking OkHttp call and binds the reply's JSON "data"
 * object to an Account. getAccount drives the flow: getStatisticsResponse builds the request
 * through buildRequest and executes it on a fresh client from Server, then parseRides turns the
 * body into the entity. Each call is synchronous and throws IOException, so it has to run off
 * Android's main thread.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.account.Account;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;

public class AccountRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    /**
     * The query limits the reply to the balance_amount and balance_currency properties.
     */
    private static final String EXTENSION_ACCOUNT = "/accounts/mine?properties=balance_amount,balance_currency";
    public static Request buildRequest(String endPoint, String token) {
        String url = endPoint + EXTENSION_ACCOUNT;
        return new Request.Builder()
                .url(url)
                .addHeader(KEY_TOKEN, token)
                .build();
    }

    public static Account getAccount(String endPoint, String token) throws IOException {
        Response response = getStatisticsResponse(endPoint, token);
        // On a non-2xx status the body is closed before throwing so the connection is released;
        // the message carries the code, for example "Unexpected response code 401".
        if (!response.isSuccessful()) {
            response.body().close();
            throw new IOException("Unexpected response code " + response.code());
        }
        String allAssignedStatsJsonString = response.body().string();
        return parseRides(allAssignedStatsJsonString);
    }

    public static Response getStatisticsResponse(String endPoint, String token) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        Request request = buildRequest(endPoint, token);
        return client.newCall(request).execute();
    }

    public static Account parseRides(String jsonString) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode jsonTree = mapper.readTree(jsonString);

        ObjectReader reader = mapper.reader(Account.class);
        JsonNode jsonArrayData = jsonTree.get("data");
        // Only the "data" member is re-serialized and bound; if the body has no data member, get
        // returns null and toString throws NullPointerException.
        Account accounts = reader.readValue(jsonArrayData.toString());
        return accounts;
    }
}
