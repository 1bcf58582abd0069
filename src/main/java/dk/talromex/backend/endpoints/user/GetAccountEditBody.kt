package dk.talromex.backend.endpoints.user

import Ga.HttpStatusUtils
import io.ktor.http.Url
import N4.ThrowableMapper
import O4.ResultScope
import Ra.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.account.AccountEdit
import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.typeOf

/**
 * Returns the decoded account edit data; every failure leaves through the result scope instead.
 */
internal suspend fun BackendClient.getAccountEditBody(
    backendRequestResultScope: ResultScope<BackendClientError<Unit>>,
    requestUrl: Url,
    request: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>,
): AccountEdit {
    // A failed request raises here, before any status is read.
    val httpResponse = backendRequestResultScope.bind(
        requestHttpResponse(
            requestUrl = requestUrl,
            requestBuilder = request,
        ),
    )

    val status = httpResponse.status

    // Any non-success status goes to the accepted-code check.
    return if (HttpStatusUtils.isSuccess(status)) {
        try {
            val backendResponse = httpResponse.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Success::class,
                    // The full generic type is optional; without it only the class is used
                    try {
                        typeOf<BackendResponse.Success<Unit, AccountEdit>>()
                    } catch (throwable: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Success<Unit, AccountEdit>

            // A success body without data counts as a backend fault, not an empty result.
            backendResponse.data ?: backendRequestResultScope.raise(
                BackendClientError.BackendError(
                    errorDetails = "Missing required data section in backend success response",
                    httpStatusCode = status,
                ),
            )
        } catch (throwable: Throwable) {
            // Decoding or cast failures become a BackendError carrying the status code.
            backendRequestResultScope.raise(
                BackendClientError.BackendError(
                    throwable = ThrowableMapper.map(throwable),
                    httpStatusCode = status,
                ),
            )
        }
    } else {
        // Codes outside acceptedErrorCodes raise without reading the body; an empty list rejects
        // every non-success status.
        if (acceptedErrorCodes.contains(status.value).not()) {
            backendRequestResultScope.raise(
                BackendClientError.BackendError(
                    errorDetails = "Not accepted (http status code: ${status.value})",
                    httpStatusCode = status,
                ),
            )
        }

        try {
            // The Failure body is only checked to parse; its contents are dropped and an ApiError
            // with Unit details is raised.
            httpResponse.call.bodyNullable(
                TypeInfo(
                    BackendResponse.Failure::class,
                    // The full generic type is optional; without it only the class is used
                    try {
                        typeOf<BackendResponse.Failure<Unit, AccountEdit>>()
                    } catch (throwable: Throwable) {
                        null
                    },
                ),
            ) as BackendResponse.Failure<Unit, AccountEdit>

            backendRequestResultScope.raise(
                BackendClientError.ApiError(
                    errorDetails = Unit,
                ),
            )
        } catch (throwable: Throwable) {
            backendRequestResultScope.raise(
                BackendClientError.BackendError(
                    throwable = ThrowableMapper.map(throwable),
                    httpStatusCode = status,
                ),
            )
        }
    }
}
