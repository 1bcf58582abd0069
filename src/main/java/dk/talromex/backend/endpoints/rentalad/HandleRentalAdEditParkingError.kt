/*
 * Handles a failed parking edit call. Only BackendError values are acted on: a 401 status first
 * runs the client's unauthorized handling, then the error is logged. Any other error kind is
 * ignored.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

public suspend fun BackendClient.handleRentalAdEditParkingError(`data`: BackendClientError<Unit>): Unit {
    if (data is BackendClientError.BackendError) {
        val e: BackendClientError.BackendError = data as BackendClientError.BackendError
        val error: HttpStatusCode? = e.httpStatusCode
        if (error == HttpStatusCode.Unauthorized) {
            this.handleUnauthorized()
        }

        this.logBackendError(e)
    }
}
