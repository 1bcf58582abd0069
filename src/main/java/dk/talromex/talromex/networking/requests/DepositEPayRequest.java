/*
 * Starts a deposit paid through ePay by posting the amount as JSON, then binds the data object of
 * the reply to OrderData. Calls chain from startBookingWithEPay to getResponse, buildRequest and
 * createRequestBody, and the reply goes through parseOrder. The HTTP status is never checked, so
 * an error reply is parsed the same way as a success.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.payment.OrderData;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DepositEPayRequest {

    /**
     * The query limits the reply to the deposit id plus the id and type of each payment in its
     * order.
     */
    private static final String EXTENSION_EPAY = "/deposits/create_with_epay?properties=id,order.payments.id,order.payments.type";

    private static final String KEY_TOKEN = "X-Access-Token";

    private static RequestBody createRequestBody(int amount) throws JsonProcessingException {

        Map<String, Object> bodyMap = new HashMap<>();

        // The amount goes out as a plain JSON number, e.g. 250 gives {"amount":250}, with no unit
        // conversion here.
        bodyMap.put("amount", amount);

        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(MediaType.parse("application/json"), objectWriter.writeValueAsString(bodyMap));
    }

    private static Request buildRequest(String endPoint, String token, int amount) throws JsonProcessingException {

        return new Request.Builder()
                .url(endPoint + EXTENSION_EPAY)
                .post(createRequestBody(amount))
                .addHeader(KEY_TOKEN, token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    private static Response getResponse(String endPoint, String token, int amount) throws IOException {

        OkHttpClient okHttpClient = Server.INSTANCE.getHttpClient();

        return okHttpClient.newCall(buildRequest(endPoint, token, amount)).execute();
    }

    public static OrderData startBookingWithEPay(String endPoint, String token, int amount) throws IOException {
        // string() reads the body in full and closes it, so the response needs no separate close.
        String json = getResponse(endPoint, token, amount).body().string();
        return parseOrder(json);
    }

    private static OrderData parseOrder(String json) throws IOException {

        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(json);

        ObjectReader reader = mapper.reader(OrderData.class);
        // A reply without a data field makes get return null and toString throw
        // NullPointerException.
        String innerJson = node.get("data").toString();

        return reader.readValue(innerJson);

    }
}
