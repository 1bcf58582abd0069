/*
 * Builds a POST to /payouts that withdraws an amount to a bank account, sent with the access token
 * header.
 */
package dk.talromex.talromex.networking.requests;

import java.util.HashMap;
import java.util.Map;

public class BalanceWithdrawRequest extends TalroMexRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_STREAMS = "/payouts";

    public BalanceWithdrawRequest(String endPoint, String token, int amount, String regNumber, String accountNumber) {
        // 1 is the POST method
        super(1, endPoint + EXTENSION_STREAMS);

        addHeader(KEY_TOKEN, token);

        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        // bank_reg_no is left out of the body when regNumber is null, while bank_account_no is
        // always put, even when null.
        if (regNumber != null) {
            params.put("bank_reg_no", regNumber);
        }
        params.put("bank_account_no", accountNumber);
        setBody(params);
    }
}
