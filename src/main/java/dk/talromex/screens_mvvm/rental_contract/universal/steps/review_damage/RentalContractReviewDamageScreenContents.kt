/*
 * Holds what the review damage step shows: an optional progress HUD, the damage review data and
 * optional paragraphs for a text bottom sheet.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_damage

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.domain.model.Paragraphs
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractReviewDamageScreenContents(
    val progressHUDState: ProgressHUDState?,
    val rentalContractReviewDamage: RentalContractReviewDamage,
    val textBottomSheetParagraphs: Paragraphs?,
) : RentalContractStepContents {

    /**
     * Menu actions are read from the damage review each time, so they always match the review
     * stored in this value.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractReviewDamage.menuActions
}
