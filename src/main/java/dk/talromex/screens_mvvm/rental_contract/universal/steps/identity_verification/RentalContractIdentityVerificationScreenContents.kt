/*
 * Holds the identity verification step's screen state: an optional local licence image path, an
 * optional progress HUD state, the backend record and the validation flags. Menu actions come
 * straight from the record held at that moment.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.identity_verification

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractIdentityVerificationScreenContents(
    val driverLicenseImageFilePath: String?,
    val progressHUDState: ProgressHUDState?,
    val rentalContractIdentityVerification: RentalContractIdentityVerification,
    val validationChecked: Checked
) : RentalContractStepContents {
    override val menuActions: RentalContractMenuActions
        get() = rentalContractIdentityVerification.menuActions

    /**
     * In canProceed, the three non-null flags must be true, while a null extra-driver flag counts
     * as passed.
     */
    data class Checked(
        val driverLicenseName: Boolean,
        val driverLicenseNumber: Boolean,
        val extraDriverLicenseName: Boolean?,
        val extraDriverLicenseNumber: Boolean?,
        val driverAge: Boolean
    )
}
