/*
 * Private suspend function taking a favorite-click error; its empty body leaves the error without
 * effect.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.api.BackendClientError

private suspend fun onFavoriteClickedError(e: BackendClientError<Unit>) {
}
