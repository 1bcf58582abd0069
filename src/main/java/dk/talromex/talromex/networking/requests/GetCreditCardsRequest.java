/*
 * Lists the signed-in user's saved cards with a GET on /credit_cards/mine and binds the array
 * under data to CreditCard objects. getCreditCards runs the request from buildRequest and turns a
 * non-2xx status into an IOException with the code. Otherwise it passes the body to
 * parseCreditCards.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.payment.CreditCard;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;

public class GetCreditCardsRequest {

    /**
     * Each card is requested with only its id, masked number and ePay subscription id.
     */
    private static final String EXTENSION_CREDIT_CARDS = "/credit_cards/mine?properties=id,masked_number,epay_subscription_id";

    private static final String KEY_TOKEN = "X-Access-Token";

    public static Request buildRequest(String endPoint, String token) {

        return new Request.Builder()
                .url(endPoint + EXTENSION_CREDIT_CARDS)
                .addHeader(KEY_TOKEN, token)
                .build();
    }

    public static Response getCreditCardResponse(String endPoint, String token) throws IOException {

        OkHttpClient okHttpClient = Server.INSTANCE.getHttpClient();

        return okHttpClient.newCall(buildRequest(endPoint, token)).execute();

    }

    public static CreditCard[] getCreditCards(String endPoint, String token) throws IOException {
        Response response = getCreditCardResponse(endPoint, token);
        if (!response.isSuccessful()) {
            // Closed before throwing, because the error body is never read.
            response.body().close();
            throw new IOException("Unexpected response code " + response.code());
        }
        String json = response.body().string();

        CreditCard[] creditCards = parseCreditCards(json);

        return creditCards;

    }

    public static CreditCard[] parseCreditCards(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();


        JsonNode node = mapper.readTree(json);

        // Reading as CreditCard[] expects data to be a JSON array; an empty array gives a
        // zero-length array rather than null.
        ObjectReader reader = mapper.reader(CreditCard[].class);

        String innerJson = node.get("data").toString();
        return reader.readValue(innerJson);
    }
}
