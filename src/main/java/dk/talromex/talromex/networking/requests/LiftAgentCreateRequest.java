/*
 * Builds, without sending, a POST that creates a ride agent from a RideAgent. The token header and
 * a body map are set on the TalroMexRequest base. The map holds the dates, notes, range, seat
 * count, time of day, flexibility and waypoints, and is handed to setBody.
 */
package dk.talromex.talromex.networking.requests;

import dk.talromex.talromex.entities.ride.RideAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LiftAgentCreateRequest extends TalroMexRequest {
    private static final String KEY_TOKEN = "X-Access-Token";

    private static final String EXTENSION_AGENTS = "/ride_agents";


    public LiftAgentCreateRequest(String endpoint, String token, RideAgent agent) {
        // method 1 is POST
        super(1, endpoint + EXTENSION_AGENTS);
        addHeader(KEY_TOKEN, token);

        Map<String, Object> body = new HashMap<>();

        // Each entry of getDates() is cast to Calendar and formatted as a zero-padded
        // year-month-day string in the device's default time zone; an element of any other type
        // throws ClassCastException.
        String[] dates = new String[agent.getDates().size()];

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        for (int i = 0; i < agent.getDates().size(); i++) {
            Date date = ((Calendar) agent.getDates().get(i)).getTime();
            dates[i] = df.format(date);
        }

        body.put("dates", dates);
        body.put("notes", agent.getNotes());
        body.put("range", agent.getRange());
        body.put("seats_count", agent.getSeatCount());

        // Without a time of day, the agent is sent with an empty time_of_day and 0 flexibility
        // minutes, whatever its own flexibility value is.
        if (agent.getTimeOfDay() != null) {
            body.put("time_of_day", agent.getTimeOfDay());
            body.put("flexibility_minutes", agent.getFlexibilityMinutes());
        } else {
            body.put("time_of_day", "");
            body.put("flexibility_minutes", 0);
        }

        body.put("waypoints", agent.getWaypoints());

        setBody(body);
    }

}
