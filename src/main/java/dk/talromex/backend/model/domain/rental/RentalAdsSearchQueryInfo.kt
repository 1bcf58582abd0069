/*
 * Holds the optional map circle from a search's query_info: a center given as latitude and
 * longitude as doubles, plus a radius as a whole number of meters.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdsSearchQueryInfo(
    @JsonProperty("map_circle") @get:JsonProperty("map_circle") val mapCircle: MapCircle?
) {
    data class MapCircle(
        @JsonProperty("latitude") @get:JsonProperty("latitude") val latitude: Double,
        @JsonProperty("longitude") @get:JsonProperty("longitude") val longitude: Double,
        @JsonProperty("radius_meters") @get:JsonProperty("radius_meters") val radiusMeters: Int
    )
}
