/*
 * Sends the user-check request and turns the response into a UserCheck or a raised
 * BackendClientError. A non-success status outside acceptedErrorCodes is raised at once. An
 * accepted one has its body parsed as a Failure and becomes an ApiError. A success status has its
 * body parsed as a Success, whose data is returned. Exceptions while reading a body become a
 * BackendError carrying the status.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserCheck
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

suspend fun Raise<BackendClientError<Unit>>.postUserCheckRequest(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int> = emptyList(),
): UserCheck {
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

        // The Failure body is parsed only to check its shape; its content is dropped and Unit is
        // raised instead.
        try {
            // The type stays null when it cannot be resolved at runtime
            val type = try {
                typeOf<BackendResponse.Failure<Unit, UserCheck>>()
            } catch (e: Throwable) {
                null
            }
            // The cast checks only the erased class, not the type arguments.
            httpResponse.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, UserCheck>
            // Raise works by throwing, so the catch below sees it. nonFatalOrThrow rethrows such
            // cancellation throwables, which lets the ApiError through unwrapped.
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
    return try {
        // The type stays null when it cannot be resolved at runtime
        val type = try {
            typeOf<BackendResponse.Success<Unit, UserCheck>>()
        } catch (e: Throwable) {
            null
        }
        val success = httpResponse.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, UserCheck>
        // Null data is raised as a backend error, and that raise passes the catch below the same
        // way.
        success.data ?: raise(
            BackendClientError.BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        raise(
            BackendClientError.BackendError(
                cause = e.nonFatalOrThrow(),
                httpStatusCode = status
            )
        )
    }
}
