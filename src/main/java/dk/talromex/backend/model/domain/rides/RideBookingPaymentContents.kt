/*
 * Bundles a Ride with a currency, the owner's first name and a CreditCard list into one
 * Jackson-mapped object.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.backend.model.legacy.ride.Ride

/**
 * selectedCreditCard maps to the JSON key selected and is the only nullable field.
 */
data class RideBookingPaymentContents(
    @JsonProperty("currency") val currency: String,
    @JsonProperty("credit_cards") val creditCards: List<CreditCard>,
    @JsonProperty("owner_first_name") val ownerFirstName: String,
    @JsonProperty("selected") val selectedCreditCard: CreditCard?,
    @JsonProperty("ride") val ride: Ride
)
