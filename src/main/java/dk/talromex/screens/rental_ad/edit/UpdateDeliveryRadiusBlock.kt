/*
 * Posts the pending delivery-radius update inside an Arrow Raise scope and builds fresh screen
 * contents from the response. A backend error becomes the unknown-error string and is raised
 * through the scope by bind, so no contents are built on failure.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.core.effect.mapLeft
import dk.talromex.screens.ScreenState
import arrow.core.raise.Raise

class UpdateDeliveryRadiusBlock(
    private val stateSnapshot: ScreenState<RentalAdEditDeliveryRadiusScreenContents>,
    private val save: Boolean,
    private val viewModel: RentalAdEditDeliveryRadiusViewModel
) : suspend (Raise<String>) -> RentalAdEditDeliveryRadiusScreenContents {

    override suspend fun invoke(scope: Raise<String>): RentalAdEditDeliveryRadiusScreenContents {
        // With no contents in the snapshot, an empty update marked as changed is sent instead;
        // either way the save flag comes from the constructor.
        val param = (stateSnapshot.contentsOrNull()
            ?.updateRentalAdEditDeliveryRadius
            ?: UpdateRentalAdEditDeliveryRadius.EMPTY.copy(hasChanges = true))
            .copy(save = save)
        val response = with(scope) {
            with(RentalAdEndpoints) { viewModel.backendClient
                .postRentalAdEditDeliveryRadius(
                    rentalAdId = viewModel.args.rentalAdId,
                    updateRentalAdEditDeliveryRadius = param
                ) }
                .mapLeft(UnknownErrorMessage())
                .bind()
        }
        // After a successful post, the pending update resets to EMPTY and any open bottom sheet
        // closes.
        return RentalAdEditDeliveryRadiusScreenContents(
            bottomSheetContent = null,
            rentalAdEditDeliveryRadius = response,
            updateRentalAdEditDeliveryRadius = UpdateRentalAdEditDeliveryRadius.EMPTY
        )
    }
}
