/*
 * Handles a failed rental rejection: API errors are ignored, while backend errors are logged,
 * after first calling handleUnauthorized when the status is 401 Unauthorized.
 */
package dk.talromex.backend.endpoints.rental


import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

import kotlin.Unit
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.rejectRentalError(e: BackendClientError<Unit>): Unit =
    when (e) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }

            logBackendError(e)
        }
    }
