/*
 * Reacts to errors raised by the rental contract fetchers: a BackendError triggers unauthorized
 * handling on a 401 and is always logged, while an ApiError is left alone.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RentalContractErrorHandler(
    private val client: BackendClient,
) {
    suspend fun handle(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.BackendError -> {
                // Unauthorized handling runs before logging, so a 401 is both handled and logged.
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(e)
            }
            is BackendClientError.ApiError -> {}
        }
    }
}
