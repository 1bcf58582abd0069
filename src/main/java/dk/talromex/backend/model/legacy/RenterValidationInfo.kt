/*
 * Maps a renter's identity, address and driver's license details onto snake_case JSON names for
 * validation. Several properties are renamed on the wire, so a maintainer searching JSON must use
 * the annotation names. For example, "locality" fills city and "use_approval_picture_as_avatar"
 * fills userFaceAsAvatar.
 */
package dk.talromex.backend.model.legacy

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.LocalDate

/**
 * Only firstName, lastName and the two Boolean flags are non-nullable, so every other field may
 * arrive absent as null. Kotlin callers may also omit rentalId, which defaults to null, and
 * userFaceAsAvatar, which defaults to false.
 */
data class RenterValidationInfo(
        @JsonProperty("birth_date")
        val birthDate: LocalDate?,

        @JsonProperty("locality")
        val city: String?,

        @JsonProperty("drivers_license_expiration_date")
        val driversLicenseExpirationDate: LocalDate?,

        @JsonProperty("drivers_license_issue_country")
        val driversLicenseIssueCountryCode: String?,

        @JsonProperty("drivers_license")
        val driversLicenseNumber: String?,

        @JsonProperty("drivers_license_issue_date")
        val driversLicenseIssueDate: LocalDate?,

        @JsonProperty("drivers_license_has_expiration_date")
        val driversLicenseHasExpirationDate: Boolean,

        @JsonProperty("first_name")
        val firstName: String,

        @JsonProperty("last_name")
        val lastName: String,

        @JsonProperty("optional_address_details")
        val optionalAddressDetails: String?,

        @JsonProperty("postal_code")
        val postalCode: String?,

        @JsonProperty("rental_id")
        val rentalId: Long? = null,

        @JsonProperty("salutation")
        val salutation: String?,

        @JsonProperty("street")
        val street: String?,

        /**
         * Determines if the user's approval picture should be used as the avatar picture of the
         * profile.
         */
        @JsonProperty("use_approval_picture_as_avatar")
        val userFaceAsAvatar: Boolean = false
)
