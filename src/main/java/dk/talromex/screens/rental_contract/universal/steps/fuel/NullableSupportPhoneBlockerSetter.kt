/*
 * Sets supportPhoneBlocker by passing only that argument to copy. A null blocker clears the field,
 * which the non-null SupportPhoneBlockerSetter cannot express.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object NullableSupportPhoneBlockerSetter : (
        RentalContractFuelScreenContents,
        RentalContractMenuActions.Help.SupportPhoneBlocker?,
) -> RentalContractFuelScreenContents by { contents, blocker ->
    contents.copy(supportPhoneBlocker = blocker)
}
