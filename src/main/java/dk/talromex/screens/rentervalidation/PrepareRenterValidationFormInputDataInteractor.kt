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
         * Starting and cleared value: no ID or timestamps, unverified, empty first and last names,
         * and no address.
         */
        private val EMPTY_RENTER_VALIDATION_FORM_INPUT_DATA = RenterValidationFormInputData(
            id = null,
            createdAt = null,
            updatedAt = null,
            verified = false,
            verifiedByNemId = null,
            verifiedAt = null,
            selfieLicenseIdPhotoFileUrl = null,
            firstName = "",
            lastName = "",
            addressLine1 = null,
            zipCode = null,
            country = null,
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
