/*
 * Holds a selected card id, named credit_card_id in JSON both ways.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalBookingPaymentSelectPaymentCardRequest(
    @JsonProperty("credit_card_id") @get:JsonProperty("credit_card_id") val selectedPaymentCardId: Long,
)
