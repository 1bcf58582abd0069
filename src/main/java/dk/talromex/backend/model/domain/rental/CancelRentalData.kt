package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The message sent to the other side when a rental is cancelled.
 */
data class CancelRentalData(
    @JsonProperty("message") @get:JsonProperty("message") val message: String?,
)
