/*
 * Tag string that names the review damage step's text bottom sheet.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_damage

object RentalContractReviewDamageScreenConstants {

    const val TAG_TEXT_BOTTOM_SHEET = "TextBottomSheet"
}
