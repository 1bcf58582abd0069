package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.rentalAdEditExtraEquipmentErrorHandler(e: BackendClientError<Unit>) {
    // ApiError is ignored. BackendError is always logged, after handleUnauthorized when the status
    // equals HttpStatusCode.Unauthorized.
    when (e) {
        is BackendClientError.ApiError<Unit> -> {
        }
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
