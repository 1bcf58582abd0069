package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What the driver allows in the car.
 */
data class RidePreferences(
    @JsonProperty("music") @get:JsonProperty("music") val music: Boolean,
    @JsonProperty("pets") @get:JsonProperty("pets") val pets: Boolean,
    @JsonProperty("kids") @get:JsonProperty("kids") val kids: Boolean,
    @JsonProperty("smoking") @get:JsonProperty("smoking") val smoking: Boolean,
)
