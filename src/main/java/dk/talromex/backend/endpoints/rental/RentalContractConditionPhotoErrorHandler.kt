package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

/** Default error handler for Rental / Contract / Condition photo (post). */
public class RentalContractConditionPhotoErrorHandler internal constructor(
    private val client: BackendClient,
) {
    /**
     * Only BackendError reaches the client. ApiError is left to the caller.
     */
    public suspend operator fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {
                // No error handling to be done, this is a feature specific error
            }

            is BackendClientError.BackendError -> {
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    // Unauthorized request
                    client.handleUnauthorized()
                }

                // This is logged after the unauthorized check, so unauthorized errors are logged
                // too.
                client.logBackendError(error)
            }
        }
    }
}
