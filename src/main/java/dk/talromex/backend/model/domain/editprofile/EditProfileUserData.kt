/*
 * Holds the user fields used for profile editing, bound to snake_case JSON keys for both reading
 * and writing. Four fields are non-null: background colour, first name, last name and country;
 * every other field may be null. The two picture fields are OkHttp HttpUrl values, and the birth
 * date is a java.time LocalDate.
 */
package dk.talromex.backend.model.domain.editprofile

import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl
import java.time.LocalDate

/**
 * The constructor annotation names the key Jackson reads when building the object, and the get:
 * annotation names the key it writes, so firstName goes in and out as first_name.
 */
data class EditProfileUserData(
    @JsonProperty("photo")
    @get:JsonProperty("photo")
    val nonSizedPhotoUrl: HttpUrl?,
    @JsonProperty("background_picture")
    @get:JsonProperty("background_picture")
    val backgroundPictureUrl: HttpUrl?,
    @JsonProperty("background_color")
    @get:JsonProperty("background_color")
    val backgroundColorHex: String,
    @JsonProperty("first_name")
    @get:JsonProperty("first_name")
    val firstName: String,
    @JsonProperty("last_name")
    @get:JsonProperty("last_name")
    val lastName: String,
    @JsonProperty("country")
    @get:JsonProperty("country")
    val country: Country,
    @JsonProperty("about")
    @get:JsonProperty("about")
    val about: String?,
    @JsonProperty("birth_date")
    @get:JsonProperty("birth_date")
    val birthDate: LocalDate?,
    @JsonProperty("street")
    @get:JsonProperty("street")
    val street: String?,
    @JsonProperty("postal_code")
    @get:JsonProperty("postal_code")
    val postalCode: String?,
    @JsonProperty("locality")
    @get:JsonProperty("locality")
    val locality: String?,
    @JsonProperty("mobile_calling_code")
    @get:JsonProperty("mobile_calling_code")
    val countryCallingCode: String?,
    @JsonProperty("mobile")
    @get:JsonProperty("mobile")
    val phoneNumber: String?,
    @JsonProperty("education")
    @get:JsonProperty("education")
    val education: String?,
    @JsonProperty("occupation")
    @get:JsonProperty("occupation")
    val occupation: String?,
    @JsonProperty("drivers_license")
    @get:JsonProperty("drivers_license")
    val driversLicense: String?
) {
    // Country is a nested object, so the JSON carries "country": {"code": ...} rather than a bare
    // string.
    data class Country(
        @JsonProperty("code")
        @get:JsonProperty("code")
        val code: String
    )
}
