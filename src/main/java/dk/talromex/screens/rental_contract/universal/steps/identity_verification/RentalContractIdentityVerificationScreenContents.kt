/*
 * State for the identity verification step: an optional licence image path, the verification data,
 * an optional support phone blocker and per-field check flags.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractIdentityVerificationScreenContents(
    val driverLicenseImageFilePath: String?,
    val rentalContractIdentityVerification: RentalContractIdentityVerification,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
    val validationChecked: Checked,
) : RentalContractStepContents {
    /**
     * Read from the verification data on every access rather than stored here.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractIdentityVerification.menuActions

    /**
     * The extra driver flags are nullable, so they can hold a third state besides true and false.
     */
    data class Checked(
        val driverLicenseName: Boolean,
        val driverLicenseNumber: Boolean,
        val extraDriverLicenseName: Boolean?,
        val extraDriverLicenseNumber: Boolean?,
        val driverAge: Boolean,
    )

    companion object
}
