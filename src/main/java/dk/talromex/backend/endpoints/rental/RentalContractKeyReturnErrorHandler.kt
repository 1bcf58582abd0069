/*
 * Reacts to a failed key-return call. API errors need no action here, while backend errors are
 * always logged, after an Unauthorized status first runs the client's handleUnauthorized.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.
        handleRentalContractKeyReturnError(
    error: BackendClientError<Unit>
) {
    when (error) {
        is BackendClientError.ApiError -> {}
        is BackendClientError.BackendError -> {
            // Only a 401 triggers unauthorized handling; any other status is just logged.
            if (error
                    .httpStatusCode == HttpStatusCode
                    .Unauthorized
            ) {
                handleUnauthorized()
            }
            logBackendError(error)
        }
    }
    return
}
