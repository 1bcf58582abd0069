/*
 * Reacts to a failed dynamic-pricing edit request. API errors are ignored. Every backend error is
 * logged, and on HTTP 401 the client's unauthorized handling runs before the log call.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RentalAdEditPricingEditDynamicErrorHandler(
    private val client: BackendClient,
) {
    suspend operator fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError<Unit> -> {}
            is BackendClientError.BackendError -> {
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }

                client.logBackendError(error)
            }
        }
    }
}
