package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The instant booking settings to save: on or off and the chosen notice period's key.
 */
data class UpdateRentalAdEditInstantBooking(
    @JsonProperty("enabled") @get:JsonProperty("enabled") val enabled: Boolean,
    @JsonProperty("instant_booking_notice") @get:JsonProperty("instant_booking_notice") val instantBookingNotice: String,
)
