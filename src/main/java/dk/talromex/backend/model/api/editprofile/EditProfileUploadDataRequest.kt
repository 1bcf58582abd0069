/*
 * Carries the editable profile fields, each a string under a snake_case JSON name.
 */
package dk.talromex.backend.model.api.editprofile

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property carries both a constructor and a getter annotation, so the same JSON name is used
 * when reading and writing.
 */
data class EditProfileUploadDataRequest(
    @JsonProperty("first_name")
    @get:JsonProperty("first_name")
    val firstName: String,
    @JsonProperty("last_name")
    @get:JsonProperty("last_name")
    val lastName: String,
    @JsonProperty("about")
    @get:JsonProperty("about")
    val about: String,
    @JsonProperty("birth_date")
    @get:JsonProperty("birth_date")
    val birthDate: String,
    @JsonProperty("street")
    @get:JsonProperty("street")
    val street: String,
    @JsonProperty("postal_code")
    @get:JsonProperty("postal_code")
    val postalCode: String,
    @JsonProperty("locality")
    @get:JsonProperty("locality")
    val city: String,
    @JsonProperty("education")
    @get:JsonProperty("education")
    val education: String,
    @JsonProperty("occupation")
    @get:JsonProperty("occupation")
    val occupation: String,
    @JsonProperty("drivers_license")
    @get:JsonProperty("drivers_license")
    val driversLicenseNumber: String,
)
