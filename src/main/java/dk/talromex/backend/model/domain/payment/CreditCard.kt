/*
 * Holds a stored card's id and masked number under snake_case JSON property names.
 */
package dk.talromex.backend.model.domain.payment

import com.fasterxml.jackson.annotation.JsonProperty

data class CreditCard(
    @JsonProperty("id") @get:JsonProperty("id") val id: Long,
    @JsonProperty("masked_number") @get:JsonProperty("masked_number") val maskedNumber: String
)
