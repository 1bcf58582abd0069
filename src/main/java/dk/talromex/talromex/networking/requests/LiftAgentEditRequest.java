/*
 * Sends a PATCH that updates one ride agent and reads the server's reply as a HandlingStatus. A
 * call to startEditRequest runs through getResponse, buildRequest and createRequestBody. The agent
 * is flattened into a JSON map and attached to a request addressed by the agent's id, with the
 * access token header. The request runs synchronously on the shared client from Server.INSTANCE,
 * and the reply text is handed to parseResult. Every method here is static, and nothing is kept
 * between calls.
 */
package dk.talromex.talromex.networking.requests;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import dk.talromex.talromex.entities.ride.HandlingStatus;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.networking.Server;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LiftAgentEditRequest {

    private static final String KEY_TOKEN = "X-Access-Token";
    private static final String EXTENSION_AGENTS = "/ride_agents/";

    // __________ BODY _____________

    public static RequestBody createRequestBody(RideAgent rideAgent) throws JsonProcessingException {

        // Keys are the server's snake_case field names. Values are written by Jackson, so nested
        // objects such as the waypoints are serialized with their own Jackson mapping.
        Map<String, Object> body = new HashMap<>();

        // date
        String[] dates = new String[rideAgent.getDates().size()];
        // The pattern gives a zero-padded date with no time part, so month 3, day 5 becomes
        // "-03-05". It formats in the device's default time zone.
        final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < rideAgent.getDates().size(); i++) {
            // Each element of getDates() is cast to Calendar, so an entry of any other type throws
            // ClassCastException here.
            Date date = ((Calendar) rideAgent.getDates().get(i)).getTime();
            dates[i] = timeFormat.format(date);
        }
        body.put("dates", dates);

        body.put("notes", rideAgent.getNotes());
        body.put("range", rideAgent.getRange());
        body.put("seats_count", rideAgent.getSeatCount());

        // When no time of day is set, time_of_day is sent as an empty string and
        // flexibility_minutes is left out of the body entirely.
        if (rideAgent.getTimeOfDay() != null) {
            body.put("time_of_day", rideAgent.getTimeOfDay());
            body.put("flexibility_minutes", rideAgent.getFlexibilityMinutes());
        } else {
            body.put("time_of_day", "");
        }
        body.put("waypoints", rideAgent.getWaypoints());

        ObjectWriter objectWriter = new ObjectMapper().writer();
        return RequestBody.create(MediaType.parse(" application/json"), objectWriter.writeValueAsString(body));
    }

    // __________ REQUEST ___________

    public static com.squareup.okhttp.Request buildRequest(String endPoint, String token, RideAgent rideAgent) throws JsonProcessingException {
        // The URL is the endpoint, then "/ride_agents/", then the id, so endpoint E and id 42 give
        // E/ride_agents/42.
        return new com.squareup.okhttp.Request.Builder()
                .url(endPoint + EXTENSION_AGENTS + rideAgent.getId())
                .patch(createRequestBody(rideAgent))
                .addHeader(KEY_TOKEN, token)
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept", "*/*")
                .build();
    }

    // __________ RESPONSE ___________

    public static Response getResponse(String endPoint, String token, RideAgent rideAgent) throws IOException {
        OkHttpClient client = Server.INSTANCE.getHttpClient();
        com.squareup.okhttp.Request request = buildRequest(endPoint, token, rideAgent);
        Call call = client.newCall(request);
        // execute() blocks the calling thread until the reply arrives, so callers must run this
        // off any thread that may not block.
        return call.execute();
    }

    // __________ EDIT _____________

    public static HandlingStatus startEditRequest(String endPoint, String token, RideAgent rideAgent) throws IOException {
        // string() reads the whole body into memory. The text goes to parseResult whatever the
        // status code, so a failure reply must also map to HandlingStatus or the parse throws.
        String json = getResponse(endPoint, token, rideAgent).body().string();
        return parseResult(json);
    }

    // __________ PARSE ____________

    public static HandlingStatus parseResult(String json) throws IOException {
        // A new mapper is made on every call. readValue throws an IOException subtype when the
        // text cannot be mapped to HandlingStatus.
        ObjectMapper mapper = new ObjectMapper();
        ObjectReader reader = mapper.reader(HandlingStatus.class);
        return reader.readValue(json);
    }
}
