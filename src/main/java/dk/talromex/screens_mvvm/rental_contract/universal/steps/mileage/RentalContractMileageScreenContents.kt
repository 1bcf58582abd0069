/*
 * Holds what the mileage step shows: entered mileage text, photo state, progress overlay, input
 * and validation flags, and the contract mileage record.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents
import java.util.Locale

data class RentalContractMileageScreenContents(
    val locale: Locale,
    val mileageText: String?,
    val photoState: RentalContractMileageScreenContentsPhotoState?,
    val progressHUDState: ProgressHUDState?,
    val rentalContractMileage: RentalContractMileage,
    val userInputInProgress: Boolean,
    val valueValidation: Boolean
): RentalContractStepContents {
    /**
     * Computed on each access from rentalContractMileage and not stored separately, so a copy()
     * with a new record also changes the menu actions.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractMileage.menuActions
}
