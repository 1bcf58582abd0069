/*
 * Decides from the screen state whether the condition step may move on.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition

import dk.talromex.screens.ScreenState

object RentalContractConditionScreenLogic {
    val ScreenState<RentalContractConditionScreenContents>.canProceed: Boolean
        get() {
            // Only Updated states qualify. Photo flow mode always proceeds, while list mode needs
            // every item to be Uploaded, so an empty list also passes.
            return when {
                this !is ScreenState.ScreenStateWithContents.Updated -> false
                contents.mode == RentalContractConditionScreenContents.Mode.PHOTO_FLOW -> true
                !contents.rentalContractConditionPhotoItems.all { it is RentalContractConditionPhotoItem.Uploaded } -> false
                else -> true
            }
        }
}
