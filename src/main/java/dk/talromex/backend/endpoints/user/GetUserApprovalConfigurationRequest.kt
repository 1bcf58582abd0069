package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserApprovalConfiguration
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Returns the configuration only when isSuccess() accepts the response. Every other path passes a
 * BackendClientError<*> to original.b, and decoding failures in either parsed branch become a
 * BackendError for this response.
 */
internal suspend fun BackendClient.getUserApprovalConfigurationRequest(
    original: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): UserApprovalConfiguration {
    val httpCallResult = (requestHttpResponse(url, block)).invoke(original)

    val httpResponse = httpCallResult.status

    return when {
        httpResponse.isSuccess() -> {
            // Ok response
            try {
                val result = httpCallResult.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Success::class,
                        // The full type is left out when it can't be resolved
                        try {
                            typeOf<BackendResponse.Success<Unit, UserApprovalConfiguration>>()
                        } catch (throwable: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Success<Unit, UserApprovalConfiguration>

                // A success body whose data is null counts as an error. Because this call sits
                // inside the try, anything thrown from it is rewrapped below.
                result.data
                    ?: original.raise(
                        BackendClientError.BackendError(
                            message = "Missing required data section in backend success response",
                            httpStatusCode = httpResponse
                        )
                    )
            } catch (throwable: Throwable) {
                // Catch parsing or other possible runtime exceptions
                original.raise(BackendClientError.BackendError(throwable.nonFatalOrThrow(), httpResponse))
            }
        }

        // Only codes in acceptedErrorCodes get their body parsed; an empty list sends every other
        // status to the else branch.
        acceptedErrorCodes.contains(httpResponse.value) -> {
            // Specific error
            try {
                // The decoded Failure is discarded; whether it parses picks ApiError or
                // BackendError.
                httpCallResult.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        // The full type is left out when it can't be resolved
                        try {
                            typeOf<BackendResponse.Failure<Unit, UserApprovalConfiguration>>()
                        } catch (throwable: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Failure<Unit, UserApprovalConfiguration>

                original.raise(BackendClientError.ApiError(Unit))
            } catch (throwable: Throwable) {
                // Catch and convert parsing or other possible runtime exceptions
                original.raise(
                    BackendClientError.BackendError(throwable.nonFatalOrThrow(), httpResponse)
                )
            }
        }

        else -> {
            original.raise(
                BackendClientError.BackendError(
                    message = "Not accepted (http status code: ${httpResponse.value})",
                    httpStatusCode = httpResponse
                )
            )
        }
    }
}
