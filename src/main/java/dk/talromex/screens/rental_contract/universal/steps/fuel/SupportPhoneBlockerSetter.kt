/*
 * Stores a non-null blocker via copy and pairs with SupportPhoneBlockerGetter's Right. Removing a
 * blocker needs NullableSupportPhoneBlockerSetter with null.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object SupportPhoneBlockerSetter : (
        RentalContractFuelScreenContents,
        RentalContractMenuActions.Help.SupportPhoneBlocker,
) -> RentalContractFuelScreenContents by { contents, value ->
    contents.copy(supportPhoneBlocker = value)
}
