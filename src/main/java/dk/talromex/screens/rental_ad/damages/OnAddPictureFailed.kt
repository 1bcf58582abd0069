package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError

/**
 * On upload failure, shows a generic error and clears the in-progress picture flag.
 */
private suspend fun RentalAdDamageViewModel.onAddPictureFailed(e: BackendClientError<Unit>) {
    emitMessageErrorUnknown()
    // Only touches the contents when a picture upload is still marked as in progress
    updateExistingContentsIfNeeded(
        { contents -> contents.uploadingRentalAdDamagePicture },
        { contents -> contents.copy(uploadingRentalAdDamagePicture = false) }
    )
}
