package dk.talromex.backend

import http.HttpResponse

import dk.talromex.backend.model.api.BackendClientError

internal class RequestErrorHandler(private val client: BackendClient) {
    suspend operator fun invoke(e: BackendClientError) {
        when (e) {
            is BackendClientError.ApiError<*>,
            -> {
                /* no action */
            }

            is BackendClientError.BackendError -> {
                /* log error */
                if (e.httpStatusCode == HttpResponse.unauthorized()) {
                    // Unauthorized responses go to the client before logging; every BackendError
                    // is logged, ApiError never is.
                    client.handleUnauthorized()
                }

                client.logBackendError(e)
            }
        }
    }
}
