/*
 * Handles a failed rental-ad instant-booking edit: ApiError needs no action, while BackendError is
 * always logged, with a 401 first passed to handleUnauthorized.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.onRentalAdEditInstantBookingError(error: BackendClientError<Unit>) =
    when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }

            logBackendError(error)
        }
    }
