/*
 * Function object that puts a support phone blocker into the screen contents through copy();
 * passing null clears the field, after which SupportPhoneBlockerEitherGetter returns the whole
 * contents as left() instead of a blocker.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

object NullableSupportPhoneBlockerSetter :
    (RentalContractManualExtraCostsScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?) ->
    RentalContractManualExtraCostsScreenContents {

    override fun invoke(contents: RentalContractManualExtraCostsScreenContents,
                        supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?
    ): RentalContractManualExtraCostsScreenContents {
        return contents.copy(supportPhoneBlocker = supportPhoneBlocker)
    }
}
