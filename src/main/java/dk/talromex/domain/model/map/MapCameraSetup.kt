/*
 * Names three ways to set up a map camera. Each is stored as JSON with a "type" property that
 * Jackson uses to pick the variant, and the fields use snake_case keys.
 */
package dk.talromex.domain.model.map

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.composables.maps.MapDefaults

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
sealed interface MapCameraSetup {
    /**
     * The default padding is MapDefaults.MAP_CAMERA_PADDING unwrapped through .value, so the field
     * holds a plain Float.
     */
    @JsonTypeName("all_encompassing")
    data class AllEncompassing(@JsonProperty("padding_in_dp") @get:JsonProperty("padding_in_dp") val paddingInDp: Float = MapDefaults.MAP_CAMERA_PADDING.value) : MapCameraSetup

    /**
     * Zoom defaults to 15f when the constructor is called without one.
     */
    @JsonTypeName("focus_point")
    data class FocusPoint(@JsonProperty("coordinates") @get:JsonProperty("coordinates") val coordinates: Coordinates, @JsonProperty("zoom") @get:JsonProperty("zoom") val zoom: Float = 15f) : MapCameraSetup

    /**
     * Carries padding_in_dp with the same default as AllEncompassing, plus map_bounds.
     */
    @JsonTypeName("region")
    data class Region(@JsonProperty("map_bounds") @get:JsonProperty("map_bounds") val mapBounds: MapBounds, @JsonProperty("padding_in_dp") @get:JsonProperty("padding_in_dp") val paddingInDp: Float = MapDefaults.MAP_CAMERA_PADDING.value) : MapCameraSetup
}
