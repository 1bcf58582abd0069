/*
 * Sends a GET for the signed-in user's transfers with the access token in a header. A status
 * outside 2xx becomes an IOException with its code. On success, the "data" array is mapped to
 * Transfer objects.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.account.Transfer;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;

/**
 * Lists the signed-in user's transfers (payments in and out of the account), newest first as the
 * server orders them.
 */
public class TransfersRequest {

    private static final String EXTENSION_TRANSFERS = "/transfers/mine?properties=id,account_id,account_transaction_id,amount,currency,type,creation_date_time,updated_date_time,booking,rental,rental_ad_boost";

    /**
     * The header name by which the server reads the session token.
     */
    private static final String KEY_TOKEN = "X-Access-Token";

    /**
     * The transfers are read as an array from the top-level "data" key.
     */
    public static Transfer[] getTransfers(String endPoint, String token) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        Request request = new Request.Builder()
                .url(endPoint + EXTENSION_TRANSFERS)
                .addHeader(KEY_TOKEN, token)
                .build();
        Response response = client.newCall(request).execute();
        // string() reads the whole body and closes it, so the body is consumed on both the error
        // and the success path.
        String json = response.body().string();
        if (!response.isSuccessful()) {
            throw new IOException("Unexpected response code " + response.code());
        }
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(json);
        ObjectReader reader = mapper.reader(Transfer[].class);
        // Only the "data" subtree is mapped; it is turned back into text and read as Transfer[].
        return reader.readValue(node.get("data").toString());
    }
}
