/*
 * Fetches a rental-ad edit profile and raises every non-success outcome as a BackendClientError
 * through the caller's Raise scope. The status picks the path: an unaccepted error code fails at
 * once, an accepted one ends in ApiError, and a success response must carry a data section.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import io.ktor.http.Url

public suspend fun BackendClient.rentalAdEditProfileGet(
    scope: Raise<BackendClientError<Unit>>,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalAdEditProfile {
    // bind() raises the request's own error through scope, so the lines below only run when a
    // response exists.
    val httpCallResult = with(scope) { requestHttpResponse(url, block).bind() }
    val httpResponse = httpCallResult.status
    if (!httpResponse.isSuccess()) {
        // With acceptedErrorCodes [400], a 404 raises "Not accepted (http status code: 404)",
        // while a 400 goes on to body parsing.
        if (!acceptedErrorCodes.contains(httpResponse.value)) {
            "Not accepted (http status code: ${httpResponse.value})".let { message ->
                scope.raise(BackendClientError.BackendError(httpStatusCode = httpResponse, message = message))
            }
        }

        // An accepted error status carries a failure body; reading it ends in an API error
        try {
            httpCallResult.body<BackendResponse.Failure<Unit, RentalAdEditProfile>>()
            scope.raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables, including the cancellation Arrow uses for
            // raise, so the ApiError passes through; only a body that fails to parse becomes a
            // BackendError.
            scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
        }
    }

    return try {
        // A 2xx response whose success body has null data still fails, as a BackendError.
        httpCallResult.body<BackendResponse.Success<Unit, RentalAdEditProfile>>().data ?: run {
            scope.raise(
                BackendClientError.BackendError(
                    httpStatusCode = httpResponse,
                    message = "Missing required data section in backend success response"
                )
            )
        }
    } catch (e: Throwable) {
        scope.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), httpResponse))
    }
}
