/*
 * Decides whether the identity verification step may proceed. This requires an Updated screen
 * state, a driver licence picture from a local file or from the record, and every validation check
 * passed.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.identity_verification

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenState.ScreenStateWithContents

object RentalContractIdentityVerificationScreenLogic {
    val ScreenState<RentalContractIdentityVerificationScreenContents>.canProceed: Boolean
        get() {
            val screenState = this
            // Any state other than ScreenStateWithContents.Updated yields false.
            if (screenState !is ScreenStateWithContents.Updated) {
                return false
            }

            val updatedScreenState = screenState as ScreenStateWithContents.Updated
            val identityVerification = updatedScreenState.contents as RentalContractIdentityVerificationScreenContents
            // A local path or a picture already stored on the record is enough; false only when
            // both are null.
            val hasDriverLicensePicture =
                !(
                    identityVerification.driverLicenseImageFilePath == null &&
                        identityVerification.rentalContractIdentityVerification.driversLicensePicture == null
                    )
            val validationChecked = identityVerification.validationChecked
            // E.g. extraDriverLicenseName null with every other flag true passes, but any flag set
            // to false fails.
            val validationOK = validationChecked.driverLicenseName &&
                validationChecked.driverLicenseNumber &&
                (validationChecked.extraDriverLicenseName ?: true) &&
                (validationChecked.extraDriverLicenseNumber ?: true) &&
                validationChecked.driverAge

            return hasDriverLicensePicture && validationOK
        }
}
