/*
 * Models a rental details error as an optional reason plus an optional new rental id.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalDetailsError(
        @JsonProperty(value = "new_rental_id")
        val newRentalId: Long?,
        @JsonProperty(value = "reason")
        val reason: Reason?
) {
    enum class Reason {
        /**
         * The JSON name here uses a hyphen, unlike the underscore keys used elsewhere.
         */
        @JsonProperty(value = "replaced-rental")
        REPLACED_RENTAL
    }
}
