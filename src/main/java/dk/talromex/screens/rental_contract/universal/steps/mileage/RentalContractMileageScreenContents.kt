/*
 * Holds the state for the mileage step of a rental contract. It combines the entered mileage text,
 * the locale, any mileage error from an update response, the photo state, a support-phone blocker
 * and an in-progress flag. Menu actions come from the wrapped mileage model rather than being
 * stored separately.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import java.util.Locale

data class RentalContractMileageScreenContents(
    val errorMileage: UpdateRentalContractMileageResponse.ErrorMileage?,
    val locale: Locale,
    val mileageText: String?,
    val photoState: RentalContractMileageScreenContentsPhotoState?,
    val rentalContractMileage: RentalContractMileage,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
    val userInputInProgress: Boolean,
) : RentalContractStepContents {
    /**
     * Computed on each read, so menuActions always follows the rentalContractMileage of this
     * particular copy.
     */
    override val menuActions: RentalContractMenuActions get() = rentalContractMileage.menuActions

    companion object
}
