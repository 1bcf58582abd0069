package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserTabs
import errors.toKnownThrowable
import http.HttpStatusUtils
import io.ktor.http.Url
import kotlin.reflect.typeOf
import reflect.TypeInfo
import scope.ResultScope

/**
 * Requests UserTabs and returns its data; every failure path ends in fail with a
 * BackendClientError.
 */
internal suspend inline fun ResultScope<BackendClientError<Unit>>.userTabsRequest(
    client: BackendClient,
    url: Url,
    noinline block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): UserTabs {
    val result = client.requestHttpResponse(url = url, block = block).call()
    val response = result.response

    if (!HttpStatusUtils.isSuccessful(response = response)) {
        // Error statuses not in acceptedErrorCodes fail without reading the body, so an empty list
        // makes every error status a BackendError.
        if (!acceptedErrorCodes.contains(response.statusCode())) {
            fail(error = BackendClientError.BackendError(httpStatusCode = response, message = "Not accepted (http status code: ${response.statusCode()})"))
        } else {
            // An accepted error status still needs a body that converts to Failure; a conversion
            // or cast error becomes a BackendError.
            try {
                // The full type is optional; without it only the class is used
                val notAcceptedResult = result.converter.convert(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try {
                            typeOf<BackendResponse.Failure<Unit, UserTabs>>()
                        } catch (throwable: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Failure<Unit, UserTabs>
                fail(error = BackendClientError.ApiError(response = Unit))
            } catch (throwable: Throwable) {
                fail(error = BackendClientError.BackendError(error = throwable.toKnownThrowable(), httpStatusCode = response))
            }
        }
    }

    // Reached only with a successful status, since each error branch above ends in fail.
    try {
        // The full type is optional; without it only the class is used
        val response = result.converter.convert(
            TypeInfo(
                BackendResponse.Success::class,
                try {
                    typeOf<BackendResponse.Success<Unit, UserTabs>>()
                } catch (throwable: Throwable) {
                    null
                }
            )
        ) as BackendResponse.Success<Unit, UserTabs>
        // A Success body with null data is a backend error, not an empty result.
        return response.data
            ?: fail(error = BackendClientError.BackendError(httpStatusCode = result.response, message = "Missing required data section in backend success response"))
    } catch (throwable: Throwable) {
        fail(
            error = BackendClientError.BackendError(
                error = throwable.toKnownThrowable(),
                httpStatusCode = result.response
            )
        )
    }
}
