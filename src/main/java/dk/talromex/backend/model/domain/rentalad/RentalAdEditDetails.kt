/*
 * Holds the editable details of a rental ad as immutable data classes mapped to snake_case JSON
 * keys in both directions. The details own a list of Equipment entries and one Location, and this
 * Location keeps plain latitude and longitude Doubles rather than the Coordinates type used for
 * the delivery range.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * goodToKnow, petsWelcome and the pickup and return instructions may be null. For petsWelcome that gives a third state besides true
 * and false. The other fields must be present.
 */
data class RentalAdEditDetails(
    @JsonProperty("description")
    @get:JsonProperty("description")
    val description: String,
    @JsonProperty("equipment_list")
    @get:JsonProperty("equipment_list")
    val equipmentList: List<Equipment>,
    @JsonProperty("good_to_know")
    @get:JsonProperty("good_to_know")
    val goodToKnow: String?,
    @JsonProperty("location")
    @get:JsonProperty("location")
    val location: Location,
    @JsonProperty("pets_welcome")
    @get:JsonProperty("pets_welcome")
    val petsWelcome: Boolean?,
    @JsonProperty("pickup_instructions")
    @get:JsonProperty("pickup_instructions")
    val pickupInstructions: String?,
    @JsonProperty("return_instructions")
    @get:JsonProperty("return_instructions")
    val returnInstructions: String?
) {
    /**
     * Each entry carries its own selected flag, so one list can hold items in both states; kind
     * and name are free strings that nothing here checks.
     */
    data class Equipment(
        @JsonProperty("kind")
        @get:JsonProperty("kind")
        val kind: String,
        @JsonProperty("name")
        @get:JsonProperty("name")
        val name: String,
        @JsonProperty("selected")
        @get:JsonProperty("selected")
        val selected: Boolean
    )

    /**
     * Only name, latitude and longitude are required. Each address part may be null on its own,
     * and Kotlin's non-null parameter checks reject a null for the required ones at construction.
     */
    data class Location(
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
