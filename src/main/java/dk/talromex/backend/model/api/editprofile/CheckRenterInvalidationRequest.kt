/*
 * Carries renter name, birth date, address and license number as strings under snake_case JSON
 * names.
 */
package dk.talromex.backend.model.api.editprofile

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckRenterInvalidationRequest(
    @JsonProperty("first_name")
    val firstName: String,
    @JsonProperty("last_name")
    val lastName: String,
    @JsonProperty("birth_date")
    val birthDate: String,
    @JsonProperty("street")
    val street: String,
    @JsonProperty("postal_code")
    val postalCode: String,
    @JsonProperty("locality")
    val city: String,
    @JsonProperty("drivers_license")
    val driversLicenseNumber: String,
)
