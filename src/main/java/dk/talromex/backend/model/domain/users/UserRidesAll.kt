package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All rides and bookings of one section of the rides tab (users/rides/all?filter=).
 */
data class UserRidesAll(
    @JsonProperty("title") @get:JsonProperty("title") val title: String,
    @JsonProperty("events") @get:JsonProperty("events") val events: List<UserRides.Section.Event>,
)
