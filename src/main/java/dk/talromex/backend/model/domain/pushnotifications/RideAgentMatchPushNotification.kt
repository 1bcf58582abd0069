package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * A ride matching one of the user's ride agents; "ride_id" is the matched ride.
 */
@JsonTypeName("ride_agent_match")
data class RideAgentMatchPushNotification(
    @JsonProperty("ride_id")
    val rideId: Long
) : PushNotification()
