package dk.talromex.screens.rentervalidation

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the current [RenterValidationFormInputData] until it is cleared.
 */
@Singleton
class PrepareRenterValidationFormInputDataInteractor @Inject constructor() {
    companion object {
        /**
         * Starting and cleared value: no dates or driver's licence details, empty first and last
         * names, and no address.
         */
        private val EMPTY_RENTER_VALIDATION_FORM_INPUT_DATA = RenterValidationFormInputData(
            birthDate = null,
            driversLicenseExpirationDate = null,
            driversLicenseHasExpirationDate = false,
            driversLicenseIssueCountryCode = null,
            driversLicenseIssueDate = null,
            driversLicenseNumber = null,
            salutationOption = null,
            firstName = "",
            lastName = "",
            street = null,
            postalCode = null,
            optionalAddressDetails = null,
            city = null
        )
    }

    /**
     * Callers read and replace this whole value; it keeps the last value written until clear()
     * resets it.
     */
    var renterValidationFormInputData = EMPTY_RENTER_VALIDATION_FORM_INPUT_DATA

    /**
     * Resets [renterValidationFormInputData] to the empty form input data.
     */
    fun clear() {
        renterValidationFormInputData = EMPTY_RENTER_VALIDATION_FORM_INPUT_DATA
    }
}
