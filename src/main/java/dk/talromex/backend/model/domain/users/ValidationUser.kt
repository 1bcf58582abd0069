package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl
import java.time.LocalDate

/**
 * This class represents a user with additional properties related to their validation status.
 */
data class ValidationUser(
    @get:JsonProperty("birth_date")
    @JsonProperty("birth_date")
    val birthDate: LocalDate?,
    @get:JsonProperty("drivers_license")
    @JsonProperty("drivers_license")
    val driversLicense: String?,
    @get:JsonProperty("drivers_license_expiration_date")
    @JsonProperty("drivers_license_expiration_date")
    val driversLicenseExpirationDate: LocalDate?,
    @get:JsonProperty("drivers_license_has_expiration_date")
    @JsonProperty("drivers_license_has_expiration_date")
    val driversLicenseHasExpirationDate: Boolean,
    @get:JsonProperty("drivers_license_issue_country")
    @JsonProperty("drivers_license_issue_country")
    val driversLicenseIssueCountry: String?,
    @get:JsonProperty("drivers_license_issue_date")
    @JsonProperty("drivers_license_issue_date")
    val driversLicenseIssueDate: LocalDate?,
    @get:JsonProperty("first_name")
    @JsonProperty("first_name")
    val firstName: String,
    @get:JsonProperty("last_name")
    @JsonProperty("last_name")
    val lastName: String,
    @get:JsonProperty("locality")
    @JsonProperty("locality")
    val locality: String?,
    @get:JsonProperty("minimum_rental_license_years")
    @JsonProperty("minimum_rental_license_years")
    val minimumRentalLicenseYears: Int,
    @get:JsonProperty("minimum_renter_age")
    @JsonProperty("minimum_renter_age")
    val minimumRenterAge: Int,
    @get:JsonProperty("optional_address_details")
    @JsonProperty("optional_address_details")
    val optionalAddressDetails: String?,
    @get:JsonProperty("optional_address_details_sample")
    @JsonProperty("optional_address_details_sample")
    val optionalAddressDetailsSample: String,
    @get:JsonProperty("photo")
    @JsonProperty("photo")
    val photoUrl: HttpUrl?,
    @get:JsonProperty("postal_code")
    @JsonProperty("postal_code")
    val postalCode: String?,
    @get:JsonProperty("renter_validation_message")
    @JsonProperty("renter_validation_message")
    val renterValidationMessage: String?,
    @get:JsonProperty("renter_validation_state")
    @JsonProperty("renter_validation_state")
    val renterValidationState: RenterValidationState?,
    @get:JsonProperty("salutation")
    @JsonProperty("salutation")
    val salutation: String?,
    @get:JsonProperty("salutation_options")
    @JsonProperty("salutation_options")
    val salutationOptions: List<SalutationOption>?,
    @get:JsonProperty("street")
    @JsonProperty("street")
    val street: String?,
    @get:JsonProperty("street_sample")
    @JsonProperty("street_sample")
    val streetSample: String,
    @get:JsonProperty("supported_drivers_license_countries")
    @JsonProperty("supported_drivers_license_countries")
    val supportedDriversLicenseCountries: List<Country>
) {
    /** Represents a country used in the driver's license validation process. */
    data class Country(
            @get:JsonProperty("code") @JsonProperty("code") val code: String,
            @get:JsonProperty("name") @JsonProperty("name") val name: String
    )

    /** Represents a salutation option used in the user validation process. */
    data class SalutationOption(
            @get:JsonProperty("key") @JsonProperty("key") val key: String,
            @get:JsonProperty("translation")
            @JsonProperty("translation")
            val translation: String
    )
}
