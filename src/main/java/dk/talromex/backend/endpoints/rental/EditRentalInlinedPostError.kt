/*
 * Reacts to an edit-rental error. ApiError is ignored, while BackendError is logged, with
 * handleUnauthorized called first when the status equals 401 Unauthorized.
 */
package dk.talromex.backend.endpoints.rental


import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.editRentalInlinedPostError(error: BackendClientError<Unit>) = when (error) {
    is BackendClientError.ApiError -> Unit
    is BackendClientError.BackendError -> {
        if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
            handleUnauthorized()
        }
        logBackendError(error)
    }
}
