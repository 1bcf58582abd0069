/*
 * Handles a successful profile picture update by showing a success HUD with no message, then
 * updating again without submitting.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.composables.ProgressHUDState

import kotlin.Unit

internal class OnProfilePictureUpdatedSuccess(
    private val model: RentalBookingRentalDetailsViewModel,
) {
    suspend operator fun invoke(unit: Unit) {
        model.showProgressHUD(ProgressHUDState.success(null))
        model.update(
            submit = false,
        )
    }
}
