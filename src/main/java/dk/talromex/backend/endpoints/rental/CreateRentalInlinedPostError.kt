/*
 * Handles a failed rental-start call. ApiError is left alone, while BackendError is logged, with
 * handleUnauthorized called first when the status is 401.
 */
package dk.talromex.backend.endpoints.rental


import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.RentalFlowStartFailure
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.createRentalInlinedPostError(error: BackendClientError<RentalFlowStartFailure>) = when (error) {
    is BackendClientError.ApiError -> Unit
    is BackendClientError.BackendError -> {
        if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
            handleUnauthorized()
        }
        logBackendError(error)
    }
}
