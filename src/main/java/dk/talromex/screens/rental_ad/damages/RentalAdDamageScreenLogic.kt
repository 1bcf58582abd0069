/*
 * Decides whether the damage screen may proceed: only a state with contents qualifies, and only
 * while its damage is valid and no picture upload or user input is in progress.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.core.text.isNotBlank
import dk.talromex.screens.ScreenState

object RentalAdDamageScreenLogic {

    private fun isValid(rentalAdDamageDetail: RentalAdDamageDetail): Boolean {
        return rentalAdDamageDetail.run {
            // Valid needs a non-null, non-blank description and at least one picture.
            description != null && description.isNotBlank() && pictures.isNotEmpty()
        }
    }

    val ScreenState<RentalAdDamageScreenContents>.canProceed: Boolean
        get() {
            // Any state other than ScreenStateWithContents yields false.
            return when (this) {
                is ScreenState.ScreenStateWithContents -> {
                    contents.run {
                        isValid(rentalAdDamageDetail) &&
                                !uploadingRentalAdDamagePicture &&
                                !userInputInProgress
                    }
                }

                else -> false
            }
        }
}
