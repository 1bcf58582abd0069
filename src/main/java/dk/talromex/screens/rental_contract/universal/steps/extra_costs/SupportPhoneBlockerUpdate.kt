/*
 * Applies a SupportPhoneBlocker help action to the extra-costs screen contents, and is written as
 * a function object so it can serve as a two-argument state updater.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object SupportPhoneBlockerUpdate : (RentalContractManualExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker) -> RentalContractManualExtraCostsScreenContents {
    override fun invoke(
        contents: RentalContractManualExtraCostsScreenContents,
        value: RentalContractMenuActions.Help.SupportPhoneBlocker
    ): RentalContractManualExtraCostsScreenContents {
        // Only supportPhoneBlocker changes in the copy.
        return contents.copy(supportPhoneBlocker = value)
    }
}
