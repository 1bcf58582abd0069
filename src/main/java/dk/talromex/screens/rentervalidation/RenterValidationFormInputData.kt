/*
 * Bundles renter details as one immutable record, with most fields nullable so incomplete input
 * can be held, plus a derived full name.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.model.domain.users.ValidationUser
import java.time.LocalDate

data class RenterValidationFormInputData(
    val birthDate: LocalDate?,
    val city: String?,
    val driversLicenseExpirationDate: LocalDate?,
    val driversLicenseHasExpirationDate: Boolean,
    val driversLicenseIssueCountryCode: String?,
    val driversLicenseIssueDate: LocalDate?,
    val driversLicenseNumber: String?,
    val firstName: String,
    val lastName: String,
    val optionalAddressDetails: String?,
    val postalCode: String?,
    val salutationOption: ValidationUser.SalutationOption?,
    val street: String?,
) {
    /**
     * Computed once at construction and joined by a single space, so firstName "Anna" with an
     * empty lastName gives "Anna ".
     */
    val fullName: String = "$firstName $lastName"
}
