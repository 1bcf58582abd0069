/*
 * Reacts to a failed signup call: API errors need nothing here, and every backend error is logged
 * after the status check has run.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.SignupError
import io.ktor.http.HttpStatusCode

internal suspend fun BackendClient.handleCreateUserError(e: BackendClientError<SignupError>) =
    when (e) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError ->
            when (e.httpStatusCode) {
                // Only a 401 status reaches handleUnauthorized first; any other status is just
                // logged.
                HttpStatusCode.Unauthorized ->
                    handleUnauthorized()
                else -> Unit
            }
            .also { logBackendError(e) }
    }
