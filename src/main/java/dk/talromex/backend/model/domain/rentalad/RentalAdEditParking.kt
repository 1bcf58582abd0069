/*
 * Immutable Jackson-mapped model of a rental ad's parking edit payload: a title plus a location
 * section and a parking section, each built from nested data classes. Every property has
 * @JsonProperty on both the constructor parameter and the getter. Reading and writing therefore
 * use the same snake_case key, e.g. actionTitle maps to action_title both ways.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdEditParking(
    @JsonProperty("location")
    @get:JsonProperty("location")
    val location: Location,
    @JsonProperty("parking")
    @get:JsonProperty("parking")
    val parking: Parking,
    @JsonProperty("title")
    @get:JsonProperty("title")
    val title: String
) {

    /**
     * countryRestrictions is a plain list of strings, and nothing in this class checks it against
     * the country inside value.
     */
    data class Location(
        @JsonProperty("action_title")
        @get:JsonProperty("action_title")
        val actionTitle: String,
        @JsonProperty("explanation")
        @get:JsonProperty("explanation")
        val explanation: String,
        @JsonProperty("country_restrictions")
        @get:JsonProperty("country_restrictions")
        val countryRestrictions: List<String>,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,
        @JsonProperty("value")
        @get:JsonProperty("value")
        val value: Value
    ) {

        /**
         * Latitude, longitude and name are non-null, while city, country, postal code and street
         * are nullable. A location can therefore carry coordinates and a name with no address
         * parts.
         */
        data class Value(
            @JsonProperty("city")
            @get:JsonProperty("city")
            val city: String?,
            @JsonProperty("country")
            @get:JsonProperty("country")
            val country: String?,
            @JsonProperty("latitude")
            @get:JsonProperty("latitude")
            val latitude: Double,
            @JsonProperty("longitude")
            @get:JsonProperty("longitude")
            val longitude: Double,
            @JsonProperty("name")
            @get:JsonProperty("name")
            val name: String,
            @JsonProperty("postal_code")
            @get:JsonProperty("postal_code")
            val postalCode: String?,
            @JsonProperty("street")
            @get:JsonProperty("street")
            val street: String?
        )
    }

    /**
     * Unlike the other fields here, value is nullable, and nothing in this class checks that it
     * matches any option's key.
     */
    data class Parking(
        @JsonProperty("explanation")
        @get:JsonProperty("explanation")
        val explanation: String,
        @JsonProperty("options")
        @get:JsonProperty("options")
        val options: List<Option>,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,
        @JsonProperty("value")
        @get:JsonProperty("value")
        val value: String?
    ) {

        data class Option(
            @JsonProperty("description")
            @get:JsonProperty("description")
            val description: String,
            @JsonProperty("key")
            @get:JsonProperty("key")
            val key: String,
            @JsonProperty("title")
            @get:JsonProperty("title")
            val title: String
        )
    }
}
