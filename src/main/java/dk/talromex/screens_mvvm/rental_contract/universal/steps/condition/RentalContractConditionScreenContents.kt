/*
 * Immutable state of the condition step: the current mode, an optional progress HUD, the photo
 * items and the backing condition.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractConditionScreenContents(
    val mode: Mode,
    val progressHUDState: ProgressHUDState?,
    val rentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>,
    val rentalContractCondition: RentalContractCondition,
): RentalContractStepContents {
    enum class Mode {
        LIST,
        PHOTO_FLOW
    }

    /**
     * This is computed again on each access, so the menu actions always follow the condition this
     * instance holds.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractCondition.menuActions
}
