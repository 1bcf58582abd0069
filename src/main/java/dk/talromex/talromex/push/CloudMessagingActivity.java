package dk.talromex.talromex.push;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import dk.talromex.talromex.activities.TalroMexActionBarActivity;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.PushTokenRequest;

import java.io.IOException;

/**
 * Base of the screens that sign the device up for push messages: when created with a signed-in
 * user, it gets the device's push registration id off the main thread and registers it with the
 * server for the server's environment (production or staging). A failure is only logged; the next
 * start tries again.
 */
public class CloudMessagingActivity extends TalroMexActionBarActivity {

    private static final String TAG = "CloudMessaging";
    private static final String SENDER_ID = "GCM_SENDER_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getToken() != null) {
            registerInBackground();
        }
    }

    private void registerInBackground() {
        final String endPoint = Server.INSTANCE.getEndPoint(this);
        final String environment = Server.INSTANCE.isProduction(this)
                ? PushTokenRequest.ENVIRONMENT_PRODUCTION : PushTokenRequest.ENVIRONMENT_STAGING;
        final String accessToken = getToken();
        final GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(getApplicationContext());
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    String registrationId = gcm.register(SENDER_ID);
                    PushTokenRequest.setPushToken(endPoint, accessToken, registrationId, environment).body().close();
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "push registration failed", e);
                }
                return null;
            }
        }.execute();
    }
}
