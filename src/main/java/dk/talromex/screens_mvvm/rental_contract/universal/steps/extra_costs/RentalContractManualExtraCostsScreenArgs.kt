/*
 * Identifies the manual extra-costs step by contract phase and rental id for
 * RentalContractStepArgs, and as a data class it compares by value.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractManualExtraCostsScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long
) : RentalContractStepArgs
