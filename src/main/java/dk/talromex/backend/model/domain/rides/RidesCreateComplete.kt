package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The reply to creating rides: which ride to show next (null for none) and whether it was flagged
 * as fraud.
 */
data class RidesCreateComplete(
    @JsonProperty("go_to_ride_id") @get:JsonProperty("go_to_ride_id") val goToRideId: Long?,
    @JsonProperty("fraud") @get:JsonProperty("fraud") val fraud: Boolean,
)
