/*
 * Holds the rental contract phase and rental id that the automatic extra costs step receives as
 * its RentalContractStepArgs.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractAutomaticExtraCostsScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long,
) : RentalContractStepArgs
