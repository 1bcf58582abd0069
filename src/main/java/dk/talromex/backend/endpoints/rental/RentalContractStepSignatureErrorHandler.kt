/*
 * Reacts to a failed call's BackendClientError<Unit>: ApiError leads to no action, while
 * BackendError is always logged, after the client's unauthorized handling when the status is 401.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RentalContractStepSignatureErrorHandler(
    private val client: BackendClient,
) {
    suspend operator fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {
            }
            is BackendClientError.BackendError -> {
                // Only this status reaches handleUnauthorized; logging runs for any status.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }

                client.logBackendError(error)
            }
        }
    }
}
