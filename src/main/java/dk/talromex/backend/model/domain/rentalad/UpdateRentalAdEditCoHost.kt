package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The co-host screen's values (the chosen rental ads per key) and whether this is the submit.
 */
data class UpdateRentalAdEditCoHost(
    @JsonProperty("server_values") @get:JsonProperty("server_values") val serverKeyValues: Map<String, List<Int>>,
    @JsonProperty("submit") @get:JsonProperty("submit") val submit: Boolean,
)
