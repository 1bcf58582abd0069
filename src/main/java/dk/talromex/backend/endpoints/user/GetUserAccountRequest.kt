package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.account.Account
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Returns Account only when isSuccess() accepts the response; every other path passes a
 * BackendClientError<*> to original.b, tied to the same response.
 */
internal suspend fun BackendClient.getUserAccountRequest(
    original: Raise<BackendClientError<Unit>>,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>
): Account {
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
                            typeOf<BackendResponse.Success<Unit, Account>>()
                        } catch (throwable: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Success<Unit, Account>

                // A success body with null data is still reported as an error. This call sits
                // inside the try, so anything thrown from it is rewrapped below.
                result.data ?: original.raise(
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

        // Only listed codes get their body parsed; with an empty list, every other status falls to
        // the else branch.
        acceptedErrorCodes.contains(httpResponse.value) -> {
            // Specific error
            try {
                // The decoded Failure is discarded. Parsing only decides between ApiError and
                // BackendError.
                httpCallResult.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        // The full type is left out when it can't be resolved
                        try {
                            typeOf<BackendResponse.Failure<Unit, Account>>()
                        } catch (throwable: Throwable) {
                            null
                        }
                    )
                ) as BackendResponse.Failure<Unit, Account>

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
