/*
 * Reacts to an error from the car interior step. Backend errors with status 401 trigger
 * handleUnauthorized before being logged, other backend errors are only logged, and API errors are
 * ignored.
 */
package dk.talromex.backend.endpoints.rental


import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.handleRentalContractStepCarInteriorError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }

        is BackendClientError.ApiError<*> -> {}
    }
}
