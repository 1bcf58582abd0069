/*
 * View contract for this screen, typed by its args and contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import dk.talromex.screens.ScreenView

interface RentalContractReviewDamageScreenView : ScreenView<RentalContractReviewDamageScreenArgs, RentalContractReviewDamageScreenContents>
