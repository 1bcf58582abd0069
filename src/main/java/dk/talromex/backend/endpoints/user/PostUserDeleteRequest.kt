package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Same flow as postUserCheckRequest, but a Success body needs no data, so nothing is returned.
 */
suspend fun Raise<BackendClientError<Unit>>.postUserDeleteRequest(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int> = emptyList(),
) {
    // Request HttpResponse
    val httpResponse = (client.requestHttpResponse(url, block)).invoke(this)
    val status = httpResponse.status
    // Require successful HttpResponse or any accepted error
    if (!status.isSuccess()) {
        // With the default empty list, every non-success status ends up here.
        if (!acceptedErrorCodes.contains(status.value)) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})"
                )
            )
        }

        try {
            // The type stays null when it cannot be resolved at runtime
            val type = try {
                typeOf<BackendResponse.Failure<Unit, Unit>>()
            } catch (e: Throwable) {
                null
            }
            // The decoded Failure is discarded. Parsing only decides between ApiError and a
            // BackendError carrying the thrown cause.
            httpResponse.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, Unit>
            raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            raise(
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = status
                )
            )
        }
    }

    // Require successful BackendResponse
    try {
        // The type stays null when it cannot be resolved at runtime
        val type = try {
            typeOf<BackendResponse.Success<Unit, Unit>>()
        } catch (e: Throwable) {
            null
        }
        // Decoded only to confirm the body is a Success. Its data is never read.
        httpResponse.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        raise(
            BackendClientError.BackendError(
                cause = e.nonFatalOrThrow(),
                httpStatusCode = status
            )
        )
    }
    // Return unit
}
