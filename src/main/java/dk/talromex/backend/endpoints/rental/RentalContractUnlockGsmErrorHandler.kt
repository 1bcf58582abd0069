package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError
import io.ktor.http.HttpStatusCode

/** Default error handler for Rental / Contract / Unlock GSM (post). */
public class RentalContractUnlockGsmErrorHandler internal constructor(
    private val client: BackendClient,
) {
    /**
     * ApiError is left to the calling feature. Only BackendError touches client state.
     */
    public suspend operator fun invoke(error: BackendClientError<RentalContractUnlockGsmError>) {
        when (error) {
            is BackendClientError.ApiError -> {
                // No error handling to be done, this is a feature specific error
            }

            is BackendClientError.BackendError -> {
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    // Unauthorized request
                    client.handleUnauthorized()
                }

                // This runs for every BackendError, including one that already triggered
                // handleUnauthorized.
                client.logBackendError(error)
            }
        }
    }
}
