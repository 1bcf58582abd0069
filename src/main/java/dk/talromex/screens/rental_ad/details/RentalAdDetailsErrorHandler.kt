/*
 * Routes a backend client error to follow-up handling: API errors are left alone, while backend
 * errors are logged through the client, with an Unauthorized status first passed to the client's
 * unauthorized handling.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

import io.ktor.http.HttpStatusCode

/**
 * Handles RentalAdDetails Error Handling
 */
class RentalAdDetailsErrorHandler(private val client: BackendClient) {

    suspend fun handle(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> {
                // API errors need no handling here
            }
            is BackendClientError.BackendError -> {
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                // Logging runs for every backend error, including Unauthorized ones, after the
                // unauthorized handling has finished.
                client.logBackendError(e)
            }
        }
    }
}
