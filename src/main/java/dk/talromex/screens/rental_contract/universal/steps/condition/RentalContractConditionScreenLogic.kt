/*
 * Derives whether the condition step may move on.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.screens.ScreenState

object RentalContractConditionScreenLogic {

    /**
     * Any state that is not ScreenStateWithContents makes the safe cast yield null, so the result
     * falls to false.
     */
    val ScreenState<RentalContractConditionScreenContents>.canProceed: Boolean
        get() =
            (this as? ScreenState.ScreenStateWithContents<RentalContractConditionScreenContents>)?.contents
                ?.run {
                    // PHOTO_FLOW passes regardless of photos. Otherwise every item must be
                    // Uploaded, and an empty list passes because all returns true on it.
                    mode == RentalContractConditionScreenContents.Mode.PHOTO_FLOW ||
                        rentalContractConditionPhotoItems.all { it is RentalContractConditionPhotoItem.Uploaded }
                } ?: false
}
