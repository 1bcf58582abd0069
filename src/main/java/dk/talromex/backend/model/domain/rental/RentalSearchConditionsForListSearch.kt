/*
 * Holds the search filters for a rental list search and maps each to a snake_case JSON key for
 * reading and writing with Jackson. Location can come from coordinates with a radius, a place id,
 * a city or a postal code, and offset and limit page the results. Every field is nullable, so each
 * filter is optional.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Classification

/**
 * The param and get annotations use the same key, so a request built from this class round-trips
 * under identical names. When the object is written, selectedOptions is not emitted as its own
 * field; the any-getter writes each entry as a top-level key instead. For example, {"gearbox":
 * "manual"} appears as "gearbox": "manual" beside "limit".
 */
data class RentalSearchConditionsForListSearch(
    @param:JsonProperty("latitude") @get:JsonProperty("latitude")
    val latitude: Double?,

    @param:JsonProperty("longitude") @get:JsonProperty("longitude")
    val longitude: Double?,

    @param:JsonProperty("place_id") @get:JsonProperty("place_id")
    val placeId: String?,

    @param:JsonProperty("query") @get:JsonProperty("query")
    val query: String?,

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

    @param:JsonProperty("city") @get:JsonProperty("city")
    val city: String?,

    @param:JsonProperty("postal_code") @get:JsonProperty("postal_code")
    val postalCode: String?,

    @param:JsonProperty("radius_meters") @get:JsonProperty("radius_meters")
    val radiusMeters: Int?,

    @param:JsonProperty("offset") @get:JsonProperty("offset")
    val offset: Int?,

    @param:JsonProperty("limit") @get:JsonProperty("limit")
    val limit: Int?,

    @field:JsonIgnore
    val selectedOptions: Map<String, String>?
) {

    // Serialises the selected options as top-level properties.
    @JsonAnyGetter
    private fun options() = selectedOptions
}
