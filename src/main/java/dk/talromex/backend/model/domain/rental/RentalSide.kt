package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Which side of a rental the user is on.
 */
enum class RentalSide {
    @JsonProperty("owner")
    OWNER,

    @JsonProperty("renter")
    RENTER,
}
