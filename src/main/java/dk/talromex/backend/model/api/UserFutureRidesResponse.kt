package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rides.UserRide

/**
 * The user's upcoming rides, wrapped in "rides".
 */
data class UserFutureRidesResponse(
    @JsonProperty("rides")
    @get:JsonProperty("rides")
    val rides: List<UserRide>,
)
