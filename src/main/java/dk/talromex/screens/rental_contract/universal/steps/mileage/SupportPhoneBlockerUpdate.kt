/*
 * Stores a support phone blocker in the mileage screen contents, where SupportPhoneBlockerSelector
 * reads it back.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object SupportPhoneBlockerUpdate : (
    RentalContractMileageScreenContents,
    RentalContractMenuActions.Help.SupportPhoneBlocker
) -> RentalContractMileageScreenContents {
    /**
     * Returns a copy with only supportPhoneBlocker replaced; the blocker type is non-null, so the
     * selector then yields Right.
     */
    override fun invoke(
        rentalContractMileageScreenContents: RentalContractMileageScreenContents,
        supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker
    ): RentalContractMileageScreenContents =
        rentalContractMileageScreenContents.copy(supportPhoneBlocker = supportPhoneBlocker)
}
