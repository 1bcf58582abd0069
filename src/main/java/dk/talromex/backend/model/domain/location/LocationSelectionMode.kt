package dk.talromex.backend.model.domain.location

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Whether picking a location may stop at an area (BROAD) or needs an exact place (SPECIFIC).
 */
enum class LocationSelectionMode {
    @JsonProperty("broad")
    BROAD,

    @JsonProperty("specific")
    SPECIFIC,
}
