/*
 * Carries the request body for changing a rental ad's parking: a required location plus optional
 * parking text. Each field is bound to the same snake_case JSON key for both reading and writing.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalAdEditParking(
    @param:JsonProperty("location") @get:JsonProperty("location") val location: Location,
    @param:JsonProperty("parking") @get:JsonProperty("parking") val parking: String?
) {
    /**
     * The parking spot's address and coordinates. Only latitude, longitude and name are
     * non-nullable, and postal_code is the one key that differs from its property name.
     */
    data class Location(
        @param:JsonProperty("city") @get:JsonProperty("city") val city: String?,
        @param:JsonProperty("country") @get:JsonProperty("country") val country: String?,
        @param:JsonProperty("latitude") @get:JsonProperty("latitude") val latitude: Double,
        @param:JsonProperty("longitude") @get:JsonProperty("longitude") val longitude: Double,
        @param:JsonProperty("name") @get:JsonProperty("name") val name: String,
        @param:JsonProperty("postal_code") @get:JsonProperty("postal_code") val postalCode: String?,
        @param:JsonProperty("street") @get:JsonProperty("street") val street: String?
    )
}
