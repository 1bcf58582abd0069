/*
 * Reacts to a failed picture upload by showing the unknown-error message. It then takes the
 * Uploading item out of the picture list with withoutCarInteriorPictureItem, appends a Failed item
 * for filePath, and applies UPDATE_FAILED, all in one state update.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractCarInteriorViewModel.onPictureAddFailed(
    error: BackendClientError<Unit>,
    carInteriorPictureItem: RentalContractCarInteriorPictureItem.Uploading,
    filePath: String,
) {
    emitMessageErrorUnknown()
    withStateSnapshotRequireContents { contents: ScreenState.ScreenStateWithContents<RentalContractCarInteriorScreenContents> ->
        val withoutUploading = contents.withNewContents(
            contents.contents.withoutCarInteriorPictureItem(carInteriorPictureItem),
        )
        // The Failed item goes to the end of the list instead of where the Uploading item was, so
        // for [Uploaded A, Uploading B, Uploaded C] the result is [Uploaded A, Uploaded C, Failed
        // B].
        updateState(
            withoutUploading
                .withNewContents(
                    withoutUploading.contents.copy(
                        rentalContractCarInteriorPictureItems =
                            withoutUploading.contents.rentalContractCarInteriorPictureItems +
                                RentalContractCarInteriorPictureItem.Failed(filePath),
                    ),
                ).onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED),
        )
    }
}
