/*
 * Holds what the review-contract screen renders: a nullable progress HUD state, the review data
 * itself, and nullable paragraphs for a text bottom sheet.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_contract

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.domain.model.Paragraphs
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents

public data class RentalContractReviewContractScreenContents(
    val progressHUDState: ProgressHUDState?,
    val rentalContractReviewContract: RentalContractReviewContract,
    val textBottomSheetParagraphs: Paragraphs?
) : RentalContractStepContents {
    /**
     * The menu actions are read from the review data on every access rather than stored. This
     * keeps them in step with the contract held in this instance.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractReviewContract.menuActions
}
