package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.TypedServerKeyValues

/**
 * The co-host screen's values (the chosen rental ads, the permission or the text per key) and
 * whether this is the submit.
 */
data class UpdateRentalAdEditCoHost(
    @JsonProperty("server_values") @get:JsonProperty("server_values") val serverKeyValues: Map<String, TypedServerKeyValues.Value<List<Int>>>,
    @JsonProperty("submit") @get:JsonProperty("submit") val submit: Boolean,
)
