/*
 * Holds the screen state for the automatic extra costs step: the loaded extra costs plus an
 * optional support phone blocker, which may be null.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractAutomaticExtraCostsScreenContents(
    val rentalContractAutomaticExtraCosts: RentalContractAutomaticExtraCosts,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
    /**
     * Has no backing field and reads the extra costs' menu actions each time.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractAutomaticExtraCosts.menuActions

    companion object
}
