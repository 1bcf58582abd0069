package dk.talromex.backend.endpoints.rental

import Ga.HttpResponse

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

import kotlin.Unit

internal suspend fun BackendClient.rejectRentalError(e: BackendClientError<Unit>): Unit =
    when (e) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // Unauthorized also triggers handleUnauthorized, but every BackendError is still
            // logged; ApiError is ignored.
            if (e.httpStatusCode == HttpResponse.Unauthorized) {
                handleUnauthorized()
            }

            logBackendError(e)
        }
    }
