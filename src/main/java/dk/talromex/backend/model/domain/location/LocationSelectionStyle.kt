package dk.talromex.backend.model.domain.location

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What a location is picked for, which decides the texts of the location screen.
 */
enum class LocationSelectionStyle {
    @JsonProperty("drop_off")
    DROP_OFF,

    @JsonProperty("generic")
    GENERIC,

    @JsonProperty("pick_up")
    PICK_UP,
}
