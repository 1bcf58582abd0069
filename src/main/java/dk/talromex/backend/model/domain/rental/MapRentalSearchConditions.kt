/*
 * Holds the filters for a map-based rental search, each mapped to a snake_case JSON key by
 * Jackson. The same key is used when reading, through the constructor parameters, and when
 * writing, through the getters.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Classification

/**
 * The four coordinate fields mark a map area by its north-west and south-east corners. Every field
 * is nullable, so any filter may be left out.
 */
data class MapRentalSearchConditions(
    @JsonProperty("tl_lat") @get:JsonProperty("tl_lat") val northWestLatitude: Double?,
    @JsonProperty("tl_lon") @get:JsonProperty("tl_lon") val northWestLongitude: Double?,
    @JsonProperty("br_lat") @get:JsonProperty("br_lat") val southEastLatitude: Double?,
    @JsonProperty("br_lon") @get:JsonProperty("br_lon") val southEastLongitude: Double?,
    @JsonProperty("availability_start_date_time") @get:JsonProperty("availability_start_date_time") val pickupDateTime: BackendDateTime?,
    @JsonProperty("availability_end_date_time") @get:JsonProperty("availability_end_date_time") val returnDateTime: BackendDateTime?,
    @JsonProperty("keyless") @get:JsonProperty("keyless") val hasKeyless: Boolean?,
    @JsonProperty("instant_booking") @get:JsonProperty("instant_booking") val hasInstantBooking: Boolean?,
    @JsonProperty("price_min") @get:JsonProperty("price_min") val minPrice: Int?,
    @JsonProperty("price_max") @get:JsonProperty("price_max") val maxPrice: Int?,
    @JsonProperty("classifications") @get:JsonProperty("classifications") val classifications: List<Classification>?,
    @JsonProperty("sort_by") @get:JsonProperty("sort_by") val sortBy: String?,
    @JsonIgnore val selectedOptions: Map<String, String>?,
) {
    /**
     * selectedOptions is kept out of normal serialization. This getter instead writes each of its
     * entries as a top-level key beside the named fields.
     */
    @JsonAnyGetter
    private fun options(): Map<String, String>? = selectedOptions
}
