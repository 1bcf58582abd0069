/*
 * Sends the UserTabs request and turns the reply into either UserTabs data or a raised
 * BackendClientError. Statuses outside the success range raise a BackendError unless
 * acceptedErrorCodes lists them. Listed statuses have their body decoded as a Failure and raise an
 * ApiError. Successful replies are decoded as a Success whose data is returned, and any ordinary
 * exception while decoding becomes a BackendError carrying the status.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserTabs
import io.ktor.http.Url
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Requests UserTabs and returns its data; every failure path ends in raise with a
 * BackendClientError.
 */
internal suspend inline fun Raise<BackendClientError<Unit>>.userTabsRequest(
    client: BackendClient,
    url: Url,
    noinline block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): UserTabs {
    val result = (client.requestHttpResponse(url = url, block = block)).invoke(this)
    val response = result.status

    if (!response.isSuccess()) {
        // With acceptedErrorCodes of [400], a 404 raises BackendError here, while a 400 goes on to
        // decode a Failure body.
        if (!acceptedErrorCodes.contains(response.value)) {
            raise(BackendClientError.BackendError(httpStatusCode = response, message = "Not accepted (http status code: ${response.value})"))
        } else {
            // The Failure body is still decoded, so a body that fails to decode or cast raises
            // BackendError instead of ApiError.
            try {
                // The full type is optional; without it only the class is used
                val notAcceptedResult = result.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try {
                            typeOf<BackendResponse.Failure<Unit, UserTabs>>()
                        } catch (throwable: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Failure<Unit, UserTabs>
                raise(BackendClientError.ApiError(data = Unit))
            } catch (throwable: Throwable) {
                // raise works by throwing a cancellation signal that nonFatalOrThrow rethrows, so
                // the ApiError raised above passes through without being wrapped; fatal errors are
                // rethrown as well.
                raise(BackendClientError.BackendError(cause = throwable.nonFatalOrThrow(), httpStatusCode = response))
            }
        }
    }

    // Reached only with a successful status, since each error branch above ends in raise.
    try {
        // The full type is optional; without it only the class is used
        val response = result.call.bodyNullable(
            TypeInfo(
                BackendResponse.Success::class,
                try {
                    typeOf<BackendResponse.Success<Unit, UserTabs>>()
                } catch (throwable: Throwable) {
                    null
                }
            )
        ) as BackendResponse.Success<Unit, UserTabs>
        // A Success whose data is null raises here, and the catch below lets that raise through in
        // the same way.
        return response.data
            ?: raise(BackendClientError.BackendError(httpStatusCode = result.status, message = "Missing required data section in backend success response"))
    } catch (throwable: Throwable) {
        raise(BackendClientError.BackendError(
                cause = throwable.nonFatalOrThrow(),
                httpStatusCode = result.status
            )
        )
    }
}
