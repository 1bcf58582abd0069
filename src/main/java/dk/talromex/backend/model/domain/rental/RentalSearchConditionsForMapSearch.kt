/*
 * Holds the search filters for a rental map search, bounded by a rectangle instead of a point and
 * radius, with the same time, price and classification filters as the list search. Every field is
 * nullable and maps to a fixed JSON key through Jackson.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Classification

/**
 * The tl_ and br_ keys are the top-left and bottom-right corners, bound to the north-west and
 * south-east fields. Option values are typed Any rather than String, so when the any-getter writes
 * them as top-level keys they can be numbers, booleans or lists.
 */
data class RentalSearchConditionsForMapSearch(
    @param:JsonProperty("tl_lat") @get:JsonProperty("tl_lat")
    val northWestLatitude: Double?,

    @param:JsonProperty("tl_lon") @get:JsonProperty("tl_lon")
    val northWestLongitude: Double?,

    @param:JsonProperty("br_lat") @get:JsonProperty("br_lat")
    val southEastLatitude: Double?,

    @param:JsonProperty("br_lon") @get:JsonProperty("br_lon")
    val southEastLongitude: Double?,

    @param:JsonProperty("availability_start_date_time") @get:JsonProperty("availability_start_date_time")
    val pickupDateTime: BackendDateTime?,

    @param:JsonProperty("availability_end_date_time") @get:JsonProperty("availability_end_date_time")
    val returnDateTime: BackendDateTime?,

    @param:JsonProperty("price_max") @get:JsonProperty("price_max")
    val maxPrice: Int?,

    @param:JsonProperty("price_min") @get:JsonProperty("price_min")
    val minPrice: Int?,

    @param:JsonProperty("classifications") @get:JsonProperty("classifications")
    val classifications: List<Classification>?,

    @field:JsonIgnore
    val selectedOptions: Map<String, Any>?
) {

    // Serialises the selected options as top-level properties.
    @JsonAnyGetter
    private fun options() = selectedOptions
}
