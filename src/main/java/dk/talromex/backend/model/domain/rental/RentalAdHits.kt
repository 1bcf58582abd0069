/*
 * Wraps one page of rental search results for JSON binding: a total count, the active filters, an
 * optional warning text and promotion, and the list of RentalAdHit entries.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Promotion

data class RentalAdHits(
    @JsonProperty("count")
    val count: Long,
    @JsonProperty("filters")
    val filters: Filters,
    @JsonProperty("high_demand_warning_text")
    val highDemandWarningText: String?,
    @JsonProperty("hits")
    val hits: List<RentalAdHit>,
    @JsonProperty("promotion")
    val promotion: Promotion?
) {
    /**
     * The shortcut property is non-nullable, so a Filters object always holds one of the two
     * Shortcut values.
     */
    data class Filters(
        @JsonProperty("keyless")
        val keyless: Boolean,
        @JsonProperty("instant_booking")
        val instantBooking: Boolean,
        @JsonProperty("shortcut")
        val shortcut: Shortcut
    ) {
        enum class Shortcut {
            @JsonProperty("keyless")
            KEYLESS,
            @JsonProperty("instant-booking")
            INSTANT_BOOKING
        }
    }
}
