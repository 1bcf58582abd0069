package dk.talromex.backend.backend.transport

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson body whose reason is required and whose comment may be null.
 */
data class CurrentApiNetTransportDeleteRentalAdBody(
    @JsonProperty("reason") val reason: String,
    @JsonProperty("comment") val comment: String?
)
