/*
 * Answers a failed picture delete with the generic unknown-error message, whatever backend error
 * arrived.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError

private suspend fun RentalAdDamageViewModel.onDeletePictureFailed(e: BackendClientError<Unit>) {
    emitMessageErrorUnknown()
}
