/*
 * Shows a success HUD with the shared saved text, then passes the model a save update and a
 * contents update that makes the current delivery the new saved baseline.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

internal class RentalAdEditDeliverySaveHud(private val model: RentalAdEditDeliveryViewModel) :
    suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        model.showProgressHUD(ProgressHUDState.success(L10n.Shared.saved))

        model.updateExistingContentsIfNeeded(
            RentalAdEditDeliverySaveUpdate(),
            RentalAdEditDeliveryContentsUpdate(),
        )
    }
}
