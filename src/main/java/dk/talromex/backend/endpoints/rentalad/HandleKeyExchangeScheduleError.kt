/*
 * Reacts to a key exchange schedule error: ApiError is ignored, while each BackendError is logged,
 * first calling handleUnauthorized when its status is 401.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

public suspend fun BackendClient.handleKeyExchangeScheduleError(e: BackendClientError<Unit>) {
    when (e) {
        is BackendClientError.ApiError -> {}

        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            logBackendError(e)
        }
    }
}
