/*
 * Handles a failed remove-favorite call: every BackendError is logged, with handleUnauthorized
 * called first for a 401 status, and an ApiError is left alone.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun removeFavoriteRentalAdOnError(
    client: BackendClient,
    error: BackendClientError<Unit>,
) {
    // As an expression the when must cover each error subtype, so a new subtype fails compilation
    // here.
    @Suppress("UNUSED_VARIABLE")
    val exhaustive = when (error) {
        is BackendClientError.ApiError -> run {
        }
        is BackendClientError.BackendError -> run {
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                client.handleUnauthorized()
            }

            client.logBackendError(error)
        }
    }
}
