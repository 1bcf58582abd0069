/*
 * Deserializes a geocoding JSON reply into nested Kotlin data classes with Jackson and turns every
 * place type string into a PlaceType entry. Results hold address components, a formatted address,
 * geometry and types, and the geometry holds a point plus a viewport built from two such points.
 * PlaceType.fromJson is the Jackson creator for each type string, and isPOI and isArea sort the
 * entries into two groups that share no member.
 */
package dk.talromex.provider.geocoding

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Reply of the Google Geocoding web API (maps/api/geocode/json); only the fields read here are
 * declared.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class GeocoderResponse(
    @JsonProperty("results") val results: List<Result>,
) {
    /**
     * placeId is the only nullable field in a result.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Result(
        @JsonProperty("address_components") val addressComponents: List<AddressComponent>,
        @JsonProperty("formatted_address") val formattedAddress: String,
        @JsonProperty("geometry") val geometry: Geometry,
        @JsonProperty("place_id") val placeId: String?,
        @JsonProperty("types") val types: List<PlaceType>,
    ) {
        /**
         * Each entry of types is read through PlaceType.fromJson, so a type this enum does not
         * list still parses, as other.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        data class AddressComponent(
            @JsonProperty("long_name") val longName: String,
            @JsonProperty("short_name") val shortName: String,
            @JsonProperty("types") val types: List<PlaceType>,
        )

        /**
         * The viewport's two corners reuse the Location type, so all three points carry the same
         * lat and lng fields.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        data class Geometry(
            @JsonProperty("location") val location: Location,
            @JsonProperty("viewport") val viewport: Viewport,
        ) {
            data class Location(
                @JsonProperty("lat") val lat: Double,
                @JsonProperty("lng") val lng: Double,
            )

            data class Viewport(
                @JsonProperty("northeast") val northeast: Location,
                @JsonProperty("southwest") val southwest: Location,
            )
        }
    }
}

/**
 * The Geocoding API's place and address types that the lookup reads; any other type reads as
 * [other].
 */
@Suppress("EnumEntryName")
internal enum class PlaceType(private val jsonName: String) {
    /**
     * Each entry's argument is the exact string matched by fromJson, so the Kotlin name and the
     * JSON name may differ.
     */
    streetAddress("street_address"),
    streetNumber("street_number"),
    route("route"),
    premise("premise"),
    subpremise("subpremise"),
    postalCode("postal_code"),
    locality("locality"),
    sublocality("sublocality"),
    neighborhood("neighborhood"),
    administrativeAreaLevel1("administrative_area_level_1"),
    administrativeAreaLevel2("administrative_area_level_2"),
    country("country"),
    political("political"),
    naturalFeature("natural_feature"),
    pointOfInterest("point_of_interest"),
    establishment("establishment"),
    airport("airport"),
    park("park"),
    transitStation("transit_station"),
    /**
     * Catch-all for any string no other entry matches.
     */
    other("");

    /**
     * True for point-of-interest entries; streetAddress, streetNumber, route, premise, subpremise
     * and other are in neither this set nor isArea's. The set is built again on every call.
     */
    fun isPOI(): Boolean = this in setOf(pointOfInterest, establishment, airport, park, transitStation, naturalFeature)

    /**
     * True for the area entries; no entry is in both this set and isPOI's, so at most one of the
     * two returns true.
     */
    fun isArea(): Boolean = this in setOf(
        postalCode,
        locality,
        sublocality,
        neighborhood,
        administrativeAreaLevel1,
        administrativeAreaLevel2,
        country,
        political,
    )

    companion object {
        // JvmStatic exposes fromJson as a static method for Jackson to call. A linear search picks
        // the first entry with an equal jsonName, e.g. "route" gives route and "bus_station" gives
        // other.
        @JvmStatic
        @JsonCreator
        fun fromJson(value: String): PlaceType = entries.firstOrNull { it.jsonName == value } ?: other
    }
}
