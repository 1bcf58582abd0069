package dk.talromex.talromex.activities.payment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dk.talromex.talromex.activities.TalroMexActionBarActivity;
import dk.talromex.talromex.entities.payment.OrderData;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Pays an order through ePay's payment window. The subclass reads its extras (parseArguments),
 * creates the order on the server (doRequest, run off the main thread) and names the window's
 * fields for it (constructDataMap); this class posts them to the window in a WebView and, when the
 * window returns to the accept or cancel address, or the order could not be created, lets the
 * subclass show the outcome (showNextView).
 */
public abstract class AbstractEPayActivity extends TalroMexActionBarActivity {

    private static final String EPAY_WINDOW_URL = "https://payments-host.example/epay/window";
    private static final String ACCEPT_URL = "talromex://epay/accept";
    private static final String CANCEL_URL = "talromex://epay/cancel";

    /**
     * The signed-in user's access token, read in onCreate.
     */
    protected String token;

    private WebView webView;
    private boolean finished;

    protected abstract void parseArguments();

    /**
     * Creates the order; null when that failed. Runs off the main thread.
     */
    protected abstract OrderData doRequest();

    protected abstract Map<String, String> constructDataMap(OrderData orderData);

    /**
     * Shows the outcome of the payment; error is true when it failed or was cancelled.
     */
    protected abstract void showNextView(boolean error);

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = getToken();
        parseArguments();

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleReturn(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (handleReturn(url)) {
                    view.stopLoading();
                }
            }
        });
        setContentView(webView);

        new AsyncTask<Void, Void, OrderData>() {
            @Override
            protected OrderData doInBackground(Void... params) {
                return doRequest();
            }

            @Override
            protected void onPostExecute(OrderData orderData) {
                if (orderData == null || orderData.getPayments() == null || orderData.getPayments().length == 0) {
                    finishPayment(true);
                } else {
                    openPaymentWindow(orderData);
                }
            }
        }.execute();
    }

    private void openPaymentWindow(OrderData orderData) {
        Map<String, String> data = constructDataMap(orderData);
        data.put("accepturl", ACCEPT_URL);
        data.put("cancelurl", CANCEL_URL);
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> field : data.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(Uri.encode(field.getKey())).append('=').append(Uri.encode(field.getValue()));
        }
        webView.postUrl(EPAY_WINDOW_URL, form.toString().getBytes(StandardCharsets.UTF_8));
    }

    private boolean handleReturn(String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith(ACCEPT_URL)) {
            finishPayment(false);
            return true;
        }
        if (url.startsWith(CANCEL_URL)) {
            finishPayment(true);
            return true;
        }
        return false;
    }

    private void finishPayment(boolean error) {
        // The accept address can be reached twice (override and page start); the outcome is shown
        // once.
        if (!finished) {
            finished = true;
            showNextView(error);
        }
    }
}
