package dk.talromex.talromex.networking;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.squareup.okhttp.OkHttpClient;

import dk.talromex.talromex.utils.DataStorage;

/**
 * The single shared instance; enum form guarantees only one exists.
 */
public enum Server {

    INSTANCE;

    private static final String KEY_END_POINT = "key_end_point";
    public static final String END_POINT_DEBUG = "https://staging.rideshare.example/api/v2";
    public static final String END_POINT_PRODUCTION = "https://api.rideshare.example/v2";

    private String endPoint;

    public String getEndPoint(Context context) {
        return END_POINT_PRODUCTION;
    }

    /**
     * Sets the in-memory field first, then persists it under KEY_END_POINT in the "TalromexShared"
     * preferences. apply() writes asynchronously. If serialization fails, only the field changes.
     */
    public void setEndPoint(String endPoint, Context context) {
        this.endPoint = endPoint;
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("TalromexShared", Context.MODE_PRIVATE).edit();
            DataStorage.saveData(endPoint, KEY_END_POINT, editor);
            editor.apply();
        } catch (JsonProcessingException e) {
            // Just do nothing, since we've already set the endpoint field.
        }
    }

    /**
     * Exact string comparison with END_POINT_PRODUCTION.
     */
    public boolean isProduction(Context context) {
        return getEndPoint(context).equals(END_POINT_PRODUCTION);
    }

    /**
     * Returns a new client per call, with the user-agent interceptor on the network level.
     */
    public OkHttpClient getHttpClient() {
        OkHttpClient client = new OkHttpClient();
        client.networkInterceptors().add(new UserAgentInterceptor());
        return client;
    }

}
