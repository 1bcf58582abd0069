package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

/**
 * The fetched step plus the support phone blocker sheet shown over it (null when hidden).
 */
data class RentalContractGoodToKnowScreenContents(
    val rentalContractGoodToKnow: RentalContractGoodToKnow,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
    override val menuActions: RentalContractMenuActions
        get() = rentalContractGoodToKnow.menuActions

    companion object
}
