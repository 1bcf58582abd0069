/*
 * Holds one Int count, bound to the JSON key "count" for reading and writing.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdsProbeFilters(
    @JsonProperty("count")
    @get:JsonProperty("count")
    val count: Int,
)
