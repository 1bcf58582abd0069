/*
 * Reacts to a failed rental-ad edit profile request. A BackendError first calls handleUnauthorized
 * when the status is 401, then is logged. Any other error is left untouched.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

/**
 * Handles errors on the [rentalAdEditProfileGet] endpoint.
 */
public suspend fun BackendClient.rentalAdEditProfileErrorHandler(it: BackendClientError<Unit>) {
    if (it is BackendClientError.BackendError) {
        if (it.httpStatusCode == HttpStatusCode.Unauthorized) {
            handleUnauthorized()
        }
        logBackendError(it)
    }
}
