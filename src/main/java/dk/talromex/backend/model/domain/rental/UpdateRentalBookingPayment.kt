package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The values chosen on the payment step, keyed by each option's serverKey and written as top-level
 * keys, and whether this is the final submit.
 */
data class UpdateRentalBookingPayment(
    @field:JsonAnySetter @get:JsonAnyGetter val serverKeyValues: Map<String, Any> = mapOf(),
    @param:JsonProperty("submit") @get:JsonProperty("submit") val submit: Boolean,
) {
    companion object {
        val EMPTY = UpdateRentalBookingPayment(
            serverKeyValues = mapOf(),
            submit = false,
        )
    }
}
