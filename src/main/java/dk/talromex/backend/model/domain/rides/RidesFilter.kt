package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The choices of the ride search filter (rides/filter).
 */
data class RidesFilter(
    @JsonProperty("default_filter_radius_km") @get:JsonProperty("default_filter_radius_km") val defaultFilterRadiusKm: Int,
    @JsonProperty("filter_radius_km_options") @get:JsonProperty("filter_radius_km_options") val filterRadiusKmOptions: List<Int>,
)
