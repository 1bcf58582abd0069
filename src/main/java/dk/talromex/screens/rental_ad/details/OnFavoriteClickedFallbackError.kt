/*
 * Private suspend function taking a fallback error; its empty body leaves the error without
 * effect.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.api.BackendClientError

private suspend fun onFavoriteClickedFallbackError(e: BackendClientError<Unit>) {
}
