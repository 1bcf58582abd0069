package dk.talromex.backend.endpoints.rental


import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleRentalContractHandoverPhoneError(error: BackendClientError<Unit>) {
    // ApiError comes from a parsed failure body and is left to the app; only BackendError is acted
    // on here.
    when (error) {
        // Nothing to do for API errors.
        is BackendClientError.ApiError -> {
            return
        }
        is BackendClientError.BackendError -> {
            // Unauthorized responses are handed to the client before the error is logged.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            // Logged for every BackendError, including unauthorized ones.
            logBackendError(error)
        }
    }
}
