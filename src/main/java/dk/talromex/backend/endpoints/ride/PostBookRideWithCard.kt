package dk.talromex.backend.endpoints.ride

import io.ktor.http.Url
import http.isSuccessful

import errors.mapThrowable

import effects.ResultScope

import reflect.TypeInfo

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse

import kotlin.reflect.typeOf

/**
 * Posts a card booking. Success yields Unit, and every error is raised in scope. An empty
 * acceptedErrorCodes makes every non-success status a backend error.
 */
internal suspend fun BackendClient.postBookRideWithCard(
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
    scope: ResultScope<BackendClientError<Unit>>,
) {
    with(scope) {
        val httpResult = requestHttpResponse(url, block)
            .binding()

        val httpResponse = httpResult.response()

        if (!httpResponse.isSuccessful()) {
            // Only listed status codes have their body read as an API failure.
            if (!acceptedErrorCodes.contains(httpResponse.statusCode)) {
                shift(
                    BackendClientError.BackendError(
                        httpStatusCode = httpResponse,
                        message = "Not accepted (http status code: ${httpResponse.statusCode})",
                    )
                )
            }

            try {
                // the type is left out when it cannot be resolved
                httpResult.bodyConverter().convert(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try {
                            typeOf<BackendResponse.Failure<Unit, Unit>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Failure<Unit, Unit>

                // The failure payload is dropped, so callers learn only that the API refused.
                shift(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                shift(BackendClientError.BackendError(cause = mapThrowable(e), httpStatusCode = httpResponse))
            }
        }

        try {
            // The parsed value is discarded. This only checks that the body is a valid success
            // response.
            httpResult.bodyConverter().convert(
                TypeInfo(
                    BackendResponse.Success::class,
                    try {
                        typeOf<BackendResponse.Success<Unit, Unit>>()
                    } catch (e: Throwable) {
                        null
                    }
                )
            ) as BackendResponse.Success<Unit, Unit>
        } catch (e: Throwable) {
            shift(BackendClientError.BackendError(cause = mapThrowable(e), httpStatusCode = httpResponse))
        }
    }
}
