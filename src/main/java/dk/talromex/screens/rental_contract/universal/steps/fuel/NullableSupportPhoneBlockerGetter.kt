/*
 * Returns supportPhoneBlocker directly, null when none is set. SupportPhoneBlockerGetter wraps the
 * same field in Either with the contents as Left.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object NullableSupportPhoneBlockerGetter : (
        RentalContractFuelScreenContents,
) -> RentalContractMenuActions.Help.SupportPhoneBlocker? by { contents ->
    contents.supportPhoneBlocker
}
