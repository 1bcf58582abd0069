package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.users.Rating

/**
 * A user's ratings; showRidesharing tells whether ride ratings get their own tab.
 */
data class UserRatings(
    @JsonProperty("ratings")
    @get:JsonProperty("ratings")
    val ratings: List<Rating>,
    @JsonProperty("show_ridesharing")
    @get:JsonProperty("show_ridesharing")
    val showRidesharing: Boolean,
)
