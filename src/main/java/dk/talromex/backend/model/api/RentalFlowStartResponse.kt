/*
 * Rental flow start body pairing a rental id with a RenterVerification. Jackson writes the latter
 * under "verification" rather than its Kotlin property name.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.rentervalidation.RenterVerification

data class RentalFlowStartResponse(
    @JsonProperty("rental_id") @get:JsonProperty("rental_id") val rentalId: Long,
    @JsonProperty("verification") @get:JsonProperty("verification") val renterVerification: RenterVerification
)
