/*
 * Replaces supportPhoneBlocker in a copy of the contents; passing null removes the blocker, and
 * the other fields carry over unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

val NullableSupportPhoneBlockerSetter: (RentalContractMileageScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?) -> RentalContractMileageScreenContents = {
    contents, supportPhoneBlocker -> contents.copy(supportPhoneBlocker = supportPhoneBlocker)
}
