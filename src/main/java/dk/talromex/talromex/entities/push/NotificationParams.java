package dk.talromex.talromex.entities.push;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "params" JSON of a push message: what happened, and the conversation or ride it concerns.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationParams {

    /**
     * The kinds of push. Each constant's name is its JSON text.
     */
    public enum Type {
        booking_cancelled,
        booking_rejected,
        booking_request,
        booking_accepted,
        booking_finalized,
        rating,
        message,
        invitation,
        ride_agent_match
    }

    @JsonProperty("type")
    Type type;

    @JsonProperty("stream_id")
    Long streamId;

    @JsonProperty("ride_id")
    Long rideId;

    public Type getType() {
        return type;
    }

    public Long getStreamId() {
        return streamId;
    }

    public Long getRideId() {
        return rideId;
    }
}
