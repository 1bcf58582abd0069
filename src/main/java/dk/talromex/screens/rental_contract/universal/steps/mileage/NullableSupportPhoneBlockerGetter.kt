/*
 * Returns the support phone blocker as it is, or null when the contents hold none.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

val NullableSupportPhoneBlockerGetter: (RentalContractMileageScreenContents) -> RentalContractMenuActions.Help.SupportPhoneBlocker? = {
    it.supportPhoneBlocker
}
