/*
 * Discards the error itself and passes the state from withStateSnapshot to reportActionFailure.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError

private suspend fun RentalAdDamageViewModel.handleActionError(e: BackendClientError<Unit>) {
    withStateSnapshot { reportActionFailure(it) }
}
