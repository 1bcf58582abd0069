package dk.talromex.screens.rental.search

import dk.talromex.backend.model.api.BackendClientError

internal class ProbeCountErrorHandler {
    /**
     * Nothing here touches screen contents, so the previous probe count stays.
     */
    suspend operator fun invoke(
        error: BackendClientError<Unit>,
    ) {
        // Errors while fetching the probe count are ignored.
    }
}
