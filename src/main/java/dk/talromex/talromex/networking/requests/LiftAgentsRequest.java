/*
 * Fetches the current user's ride agents with a GET and returns them as an array. getLiftAgents
 * sends a request built from the endpoint, the "mine" path and a property list. It rejects any
 * non-2xx reply, then parseAgents unwraps the "data" field and maps it to RideAgent[]. The HTTP
 * client comes from the shared Server.INSTANCE.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;

public class LiftAgentsRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_PERSONAL_LIFT_AGENTS = "/ride_agents/mine";
    /**
     * The query names the fields the reply is asked to contain, with nested waypoint fields given
     * as dotted paths such as waypoints.name.
     */
    private static final String EXTENSION_PROPERTIES = "?properties=range,time_of_day,flexibility_minutes,notes,dates,seats_count,id,waypoints.sort_index,waypoints.latitude,waypoints.longitude,waypoints.name";

    // __________ REQUEST __________

    public static com.squareup.okhttp.Request buildRequest(String endPoint, String token) {
        String url = endPoint + EXTENSION_PERSONAL_LIFT_AGENTS + EXTENSION_PROPERTIES;
        // No method is set on the builder, so OkHttp sends a GET.
        return new com.squareup.okhttp.Request.Builder()
                .url(url)
                .addHeader(KEY_TOKEN, token)
                .build();
    }

    // __________ RESPONSE _________

    private static Response getUserLiftAgentsResponse(String endPoint, String token) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        com.squareup.okhttp.Request request = buildRequest(endPoint, token);
        Call call = client.newCall(request);
        return call.execute();
    }

    // __________ GET ______________

    public static RideAgent[] getLiftAgents(String endPoint, String token) throws IOException {
        // A status outside 2xx is thrown as IOException before the body is parsed.
        Response response = getUserLiftAgentsResponse(endPoint, token);
        if (!response.isSuccessful()) {
            // The body is closed before throwing so the connection is released.
            response.body().close();
            throw new IOException("Unexpected response code " + response.code());
        }
        String json = response.body().string();
        return parseAgents(json);
    }

    // __________ PARSE ____________

    public static RideAgent[] parseAgents(String json) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        // The agents sit under the top-level "data" key. If that key is missing, get returns null
        // and the toString call below throws NullPointerException.
        JsonNode root = mapper.readTree(json);
        ObjectReader reader = mapper.reader(RideAgent[].class);
        // The data node is turned back into text and read a second time as RideAgent[].
        return reader.readValue(root.get("data").toString());
    }
}
