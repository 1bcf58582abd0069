/*
 * Builds a POST that deposits an amount onto the user's balance by charging a stored credit card,
 * sending the amount and card id as body parameters alongside the access token header.
 */
package dk.talromex.talromex.networking.requests;

import java.util.HashMap;
import java.util.Map;

public class BalanceDepositRequest extends TalroMexRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_STREAMS = "/deposits/create_with_card";

    public BalanceDepositRequest(String endPoint, String token, int amount, long creditCardId) {
        // 1 is the POST method
        super(1, endPoint + EXTENSION_STREAMS);

        addHeader(KEY_TOKEN, token);

        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("credit_card_id", creditCardId);
        setBody(params);
    }
}
