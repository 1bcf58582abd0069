/*
 * Models the place-detail JSON as nested data classes that Jackson fills through the annotated
 * constructor parameters, going from result to geometry to location and down to the coordinates.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A Google Place Details reply as the backend caches it (google/geocode_cache, sent unwrapped).
 */
data class PlaceDetailResponse(
    @JsonProperty("result")
    @get:JsonProperty("result")
    val result: Result,
) {
    /**
     * Only formattedAddress and name are nullable types; every other field of the result is
     * declared non-null.
     */
    data class Result(
        @JsonProperty("address_components") @get:JsonProperty("address_components") val addressComponents: List<AddressComponent>,
        @JsonProperty("formatted_address") @get:JsonProperty("formatted_address") val formattedAddress: String?,
        @JsonProperty("geometry") @get:JsonProperty("geometry") val geometry: Geometry,
        @JsonProperty("name") @get:JsonProperty("name") val name: String?,
        @JsonProperty("place_id") @get:JsonProperty("place_id") val placeId: String,
        @JsonProperty("types") @get:JsonProperty("types") val types: List<String>,
    )

    /**
     * One part of the address, given in long and short form with its list of type strings.
     */
    data class AddressComponent(
        @JsonProperty("long_name") @get:JsonProperty("long_name") val longName: String,
        @JsonProperty("short_name") @get:JsonProperty("short_name") val shortName: String,
        @JsonProperty("types") @get:JsonProperty("types") val types: List<String>,
    )

    /**
     * Only the location key of the geometry is mapped.
     */
    data class Geometry(
        @JsonProperty("location") @get:JsonProperty("location") val location: Location,
    )

    /**
     * Latitude and longitude are held as Double values.
     */
    data class Location(
        @JsonProperty("lat") @get:JsonProperty("lat") val lat: Double,
        @JsonProperty("lng") @get:JsonProperty("lng") val lng: Double,
    )
}
