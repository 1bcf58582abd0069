/*
 * Pairs the loaded contract summary with an optional support phone blocker as this step's screen
 * contents, and reads the step's menu actions from the summary instead of storing them.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractContractSummaryScreenContents(
    val rentalContractContractSummary: RentalContractContractSummary,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
    /**
     * Getter rather than stored field, so a copy() with a new summary also yields that summary's
     * actions.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractContractSummary.menuActions

    companion object
}
