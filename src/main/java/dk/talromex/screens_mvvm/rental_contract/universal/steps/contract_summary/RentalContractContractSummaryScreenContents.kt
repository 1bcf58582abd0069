/*
 * Holds the loaded contract summary and the optional progress overlay state for the summary step
 * screen.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.contract_summary

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractContractSummaryScreenContents(
    val progressHUDState: ProgressHUDState?,
    val rentalContractContractSummary: RentalContractContractSummary
) : RentalContractStepContents {
    /**
     * Menu actions are read from the summary on every access, so replacing the summary in a new
     * contents value also replaces them.
     */
    override val menuActions: RentalContractMenuActions get() = rentalContractContractSummary.menuActions
}
