/*
 * Deletes a ride agent with a DELETE on /ride_agents/{agentId} and parses the whole reply body
 * into a HandlingStatus. deleteAgent runs the request from buildRequest through getDeleteResponse
 * on the shared client, then parseResponse. No status check is made, so error replies are parsed
 * as well.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.ride.HandlingStatus;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;

public class LiftAgentDeleteRequest {

    private static final String KEY_TOKEN = "X-Access-Token";

    private static final String EXTENSION_STATISTICS = "/ride_agents/";

    public static Request buildRequest(String endPoint, String token, String agentId) {
        // agentId is appended as given, without encoding, e.g. "12" gives endPoint +
        // "/ride_agents/12".
        String url =  endPoint + EXTENSION_STATISTICS + agentId;

        return new Request.Builder()
                .url(url)
                .delete()
                .addHeader(KEY_TOKEN, token)
                .build();
    }

    public static HandlingStatus deleteAgent(String endpoint, String token, String agentId) throws IOException {
        // string() reads the body in full and closes it.
        String json = getDeleteResponse(endpoint, token, agentId).body().string();
        return parseResponse(json);
    }

    /**
     * A caller using this directly owns the Response and must close it.
     */
    public static Response getDeleteResponse(String endpoint, String token, String agentId) throws IOException {
        OkHttpClient okHttpClient = Server.INSTANCE.getHttpClient();

        return okHttpClient.newCall(buildRequest(endpoint, token, agentId)).execute();
    }

    public static HandlingStatus parseResponse(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectReader reader = mapper.reader(HandlingStatus.class);
        return reader.readValue(json);
    }
}
