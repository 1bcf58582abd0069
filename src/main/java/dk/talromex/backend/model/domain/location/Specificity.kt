package dk.talromex.backend.model.domain.location

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * How precise a geocoded place is.
 */
enum class Specificity {
    @JsonProperty("address")
    ADDRESS,

    @JsonProperty("area")
    AREA,

    @JsonProperty("point_of_interest")
    POINT_OF_INTEREST,
}
