/*
 * Function object returning the support phone blocker held in the screen contents, or null when
 * none is set; SupportPhoneBlockerEitherGetter reads the same field but returns the whole contents
 * as left() on null.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object NullableSupportPhoneBlockerGetter :
    (RentalContractManualExtraCostsScreenContents) -> RentalContractMenuActions.Help.SupportPhoneBlocker? {
    override fun invoke(contents: RentalContractManualExtraCostsScreenContents):
            RentalContractMenuActions.Help.SupportPhoneBlocker? {
        return contents.supportPhoneBlocker
    }
}
