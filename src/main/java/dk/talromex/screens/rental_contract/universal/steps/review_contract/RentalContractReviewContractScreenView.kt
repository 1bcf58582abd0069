/*
 * Declares the view contract for the review-contract screen, tying its args and contents types.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import dk.talromex.screens.ScreenView

interface RentalContractReviewContractScreenView : ScreenView<
    RentalContractReviewContractScreenArgs,
    RentalContractReviewContractScreenContents
    >
