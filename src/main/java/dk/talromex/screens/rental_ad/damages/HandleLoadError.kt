/*
 * Discards the error itself and passes the state from withStateSnapshot to reportLoadFailure.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError

private suspend fun RentalAdDamageViewModel.handleLoadError(e: BackendClientError<Unit>) {
    withStateSnapshot { reportLoadFailure(it) }
}
