/*
 * Bundles the rental contract phase and rental id that the fuel step receives, satisfying the
 * shared step-arguments interface.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractFuelScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long,
) : RentalContractStepArgs
