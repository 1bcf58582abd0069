package dk.talromex.backend.endpoints.rentalad

import http.HttpResponse
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

/**
 * API errors need no action here; backend errors are always logged.
 */
public suspend fun rentalAdEndpointsGetRentalAdsFilterInlinedGetDefault2(client: BackendClient,
    e: BackendClientError<Unit>) {
  when (e) {
    is BackendClientError.ApiError<*> -> Unit
    is BackendClientError.BackendError -> {
      // An unauthorized response triggers the client's unauthorized handling before logging.
      if (e.httpStatusCode == HttpResponse.getUnauthorized()) {
        client.handleUnauthorized()
      }
      client.logBackendError(e)
    }
  }
}
