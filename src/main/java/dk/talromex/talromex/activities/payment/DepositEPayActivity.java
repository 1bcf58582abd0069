/*
 * Runs the deposit flow on the EPay payment screen. The intent's amount and currency are read
 * first, and a booking request returns order data. The first payment id of that order, together
 * with the stored amount and currency, fills the field map used for the payment. The result
 * appears in a request dialog that switches to success or failure after a delay, and dismissing
 * the dialog returns to the balance screen. amount and currency are set only in parseArguments, so
 * it must run before doRequest and constructDataMap read them.
 */
package dk.talromex.talromex.activities.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.BalanceActivity_;
import dk.talromex.talromex.entities.payment.OrderData;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.DepositEPayRequest;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DepositEPayActivity extends AbstractEPayActivity {

    public static final String EXTRA_AMOUNT = "extra_amount";
    public static final String EXTRA_CURRENCY = "currency";

    /**
     * Whole amount after rounding; it is sent to the booking request as is and is multiplied by
     * 100 in the field map.
     */
    private int amount;
    private String currency;
    private RequestHandlerDialog requestHandlerDialog;

    @Override
    protected void parseArguments() {
        // Math.round on a float rounds half up, so 12.5 becomes 13 and 12.4 becomes 12; a missing
        // extra gives 0.
        amount = (int) Math.round(getIntent().getFloatExtra(EXTRA_AMOUNT, 0)); // round to a whole amount
        currency = getIntent().getStringExtra(EXTRA_CURRENCY);
    }

    @Override
    protected OrderData doRequest() {
        // Stays null when the request throws IOException, so the caller receives null rather than
        // an exception.
        OrderData orderData = null;
        try {
            orderData = DepositEPayRequest.startBookingWithEPay(Server.INSTANCE.getEndPoint(this),
                    token, amount);
        } catch (IOException ignored) {
        }
        return orderData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is built once here and reused by showNextView, so onCreate must have run
        // before any result is shown.
        requestHandlerDialog = RequestHandlerDialog_.builder().build();
        requestHandlerDialog.setTitle(getString(R.string.statistics_deposit_deposit_amount_title));
        requestHandlerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent(getApplicationContext(), BalanceActivity_.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a balance screen is already in the task, the
                // activities above it, this one included, are closed instead of a new copy being
                // stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                DepositEPayActivity.this.startActivity(intent);

                // Replaces the default animation for the start just made, so it must follow
                // startActivity.
                overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
            }
        });
    }

    @Override
    protected void showNextView(final boolean error) {
        // error selects the failed state, the generic error header and an empty message; otherwise
        // the success state, completion title and description are used.
        final TaskAnimatorView.State state = error ? TaskAnimatorView.State.FAILED : TaskAnimatorView.State.SUCCEEDED;
        final int headerRes = error ? R.string.error_unknown : R.string.statistics_deposit_completion_title;
        final String message = error ? "" : getString(R.string.statistics_deposit_completion_description);
        requestHandlerDialog.show(getFragmentManager(), "dialog");

        // The Handler binds to the calling thread's looper, so this must run on a thread that has
        // one, such as the main thread; the state is applied 500 ms after show was requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestHandlerDialog.setState(state, getString(headerRes), message);
            }
        }, 500);
    }

    /**
     * Constructs the payment data map for the given order.
     */
    @Override
    protected Map<String, String> constructDataMap(final OrderData orderData) {
        Map<String, String> data = new HashMap<>();

        data.put("callbackurl", "https://staging.payments-host.example/epay/callback");
        data.put("currency", currency);
        // Multiplies the whole amount by 100, so an amount of 25 is sent as "2500".
        data.put("amount", String.valueOf(amount * 100));
        // Reads the id of the first payment in the order, so orderData must be non-null and hold
        // at least one payment.
        data.put("orderid", String.valueOf(orderData.getPayments()[0].getId()));
        data.put("merchantnumber", "MERCHANT_NUMBER");
        data.put("windowid", "4");
        data.put("language", "0");
        data.put("encoding", "UTF-8");
        data.put("instantcapture", "0");
        data.put("instantcallback", "1");
        data.put("subscription", "1");
        data.put("ownreceipt", "1");

        return data;
    }
}
