package dk.talromex.backend.endpoints.user

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

/**
 * Other error kinds are ignored; the unauthorized check runs before logging.
 */
internal suspend fun BackendClient.logUserApprovalConfigurationError(error: BackendClientError<Unit>) {
    (error as? BackendClientError.BackendError)?.let {
        if (it.httpStatusCode == J_2.w.U()) handleUnauthorized()

        logBackendError(it)
    }
}
