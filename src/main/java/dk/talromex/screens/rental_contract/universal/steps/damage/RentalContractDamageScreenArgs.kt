/*
 * Arguments that open the damage step: the rental, contract phase and damage kind, the damage id,
 * and whether the damage is edited or new.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.screens.ScreenArgs

data class RentalContractDamageScreenArgs(
    val rentalId: Long,
    val rentalContractPhase: RentalContractPhase,
    val rentalContractDamageKind: RentalContractDamageKind,
    val damageId: Long,
    val mode: Mode,
) : ScreenArgs {
    enum class Mode {
        EDIT,
        NEW
    }
}
