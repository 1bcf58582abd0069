/*
 * Models the JSON body sent when a rental booking finishes. It pairs the way the booking finished
 * with its total price, and Jackson binds each snake_case key and enum value through the
 * JsonProperty names.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

data class RentalBookingCompleted(
        @JsonProperty(value = "completion_type")
        val completionType: CompletionType,
        @JsonProperty(value = "pricing")
        val pricing: Pricing
) {
    /**
     * Jackson matches these constants by their JsonProperty strings, not by their Kotlin names, so
     * renaming a constant leaves its JSON value unchanged.
     */
    enum class CompletionType {
        @JsonProperty(value = "booking_updated")
        BOOKING_UPDATED,
        @JsonProperty(value = "instant_booking")
        INSTANT_BOOKING,
        @JsonProperty(value = "instant_booking_pending_validation")
        INSTANT_BOOKING_PENDING_VALIDATION,
        @JsonProperty(value = "pending_validation")
        PENDING_VALIDATION,
        @JsonProperty(value = "request_sent")
        REQUEST_SENT
    }

    /**
     * Nests the total in its own object, so the JSON reads pricing.total.
     */
    data class Pricing(@JsonProperty("total") val total: Money)
}
