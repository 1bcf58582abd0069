/*
 * Tells whether a rating concerns a booking or a rental.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

enum class RatingType {
    @JsonProperty("booking")
    BOOKING,

    @JsonProperty("rental")
    RENTAL,
}
