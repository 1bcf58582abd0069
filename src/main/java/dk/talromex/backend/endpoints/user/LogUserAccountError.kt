package dk.talromex.backend.endpoints.user

import Ga.J_2
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

/**
 * Only BackendError is handled; other error kinds produce no log.
 */
internal suspend fun BackendClient.logUserAccountError(error: BackendClientError<Unit>) {
    (error as? BackendClientError.BackendError)?.let {
        if (it.httpStatusCode == J_2.w.U()) handleUnauthorized()

        logBackendError(it)
    }
}
