/*
 * Handles a failed keyless action call. A BackendError with a 401 status first triggers
 * handleUnauthorized, and every BackendError is then logged. Any other error kind, including an
 * ApiError holding a RentalAdKeylessActionError, is left alone.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import io.ktor.http.HttpStatusCode

public suspend fun BackendClient.handleRentalAdKeylessActionError(`data`: BackendClientError<RentalAdKeylessActionError>): Unit {
    if (data is BackendClientError.BackendError) {
        val e: BackendClientError.BackendError = data as BackendClientError.BackendError
        val error: HttpStatusCode? = e.httpStatusCode
        if (error == HttpStatusCode.Unauthorized) {
            this.handleUnauthorized()
        }

        this.logBackendError(e)
    }
}
