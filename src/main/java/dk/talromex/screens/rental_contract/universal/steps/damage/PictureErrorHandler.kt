/*
 * Handles a failed picture upload by handing the loaded contents, the uploading item and its file
 * path to applyPictureFailure, ignoring the error.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError

internal suspend fun RentalContractDamageViewModel.handlePictureError(
    @Suppress("UNUSED_PARAMETER") e: BackendClientError<Unit>,
    damagePictureItem: RentalContractDamagePictureItem.Uploading,
    pictureFilePath: String,
) {
    withStateSnapshotRequireContents { contents ->
        applyPictureFailure(contents, damagePictureItem, pictureFilePath)
    }
}
