/*
 * Takes a backend client error with a Unit payload and returns without acting on it.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError

internal fun continueToRentalSearchResultsOnError(
    error: BackendClientError<Unit>
) {
    // Errors are ignored here.
}
