/*
 * Decides whether the identity verification step may proceed. Only an updated state qualifies, and
 * it also needs a licence image, both main licence checks passed, no extra driver check explicitly
 * failed, and the driver age check passed.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import dk.talromex.screens.ScreenState

internal object RentalContractIdentityVerificationScreenLogic {
    val ScreenState<RentalContractIdentityVerificationScreenContents>.canProceed: Boolean
        get() = if (this is ScreenState.ScreenStateWithContents.Updated) {
            // Either an image already on the contract or a locally stored file path counts as
            // having the image.
            val hasDrivingLicenceImage = contents.rentalContractIdentityVerification.driversLicensePicture != null ||
                contents.driverLicenseImageFilePath != null
            val isValidLicense = with(contents.validationChecked) {
                driverLicenseName && driverLicenseNumber
            }
            // A missing (null) extra driver check does not block proceeding; only an explicit false does
            val isExtraValidLicense = with(contents.validationChecked) {
                extraDriverLicenseName != false && extraDriverLicenseNumber != false && driverAge
            }

            hasDrivingLicenceImage && isValidLicense && isExtraValidLicense
        } else {
            false
        }
}
