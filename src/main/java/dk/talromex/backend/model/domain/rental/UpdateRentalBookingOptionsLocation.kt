package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The delivery choices so far: a newly picked address (location) and the radio values keyed by
 * serverKey, written as top-level keys.
 */
data class UpdateRentalBookingOptionsLocation(
    @param:JsonProperty("location") @get:JsonProperty("location") val location: Location?,
    @field:JsonAnySetter @get:JsonAnyGetter val serverKeyValues: Map<String, Any> = mapOf(),
) {
    data class Location(
        @JsonProperty("display_label") @get:JsonProperty("display_label") val displayLabel: String,
        @JsonProperty("place_id") @get:JsonProperty("place_id") val placeId: String,
    )

    companion object {
        val EMPTY = UpdateRentalBookingOptionsLocation(
            location = null,
            serverKeyValues = mapOf(),
        )
    }
}
