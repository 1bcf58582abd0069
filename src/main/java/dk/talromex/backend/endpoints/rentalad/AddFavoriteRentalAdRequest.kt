package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun Raise<BackendClientError<Unit>>.addFavoriteRentalAdRequest(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
) {
    val response = (client.requestHttpResponse(url, block)).invoke(this)
    val status = response.status

    // Only statuses for which isSuccess() returns false go through the accepted-code check. Other
    // statuses go straight to reading the success body.
    if (status.isSuccess().not()) {
        // Codes are compared with status.value. With an empty acceptedErrorCodes list, every such
        // status gives the "Not accepted" error.
        val accepted = acceptedErrorCodes.contains(status.value)

        if (accepted.not()) {
            raise(
                BackendError(
                    httpStatusCode = status,
                    message = "Not accepted (http status code: ${status.value})"
                )
            )
        } else {
            // An accepted error status carries a failure envelope; any read error is reported as a backend error
            try {
                val failure = response.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try { typeOf<BackendResponse.Failure<Unit, Unit>>() } catch (e: Throwable) { null }
                    )
                ) as BackendResponse.Failure<Unit, Unit>
                raise(ApiError(Unit))
            } catch (e: Throwable) {
                raise(BackendError(e.nonFatalOrThrow(), status))
            }
        }
    }

    // The body is still decoded as a success envelope although the result is Unit, so a malformed
    // body or failed cast becomes a BackendError with the status.
    try {
        response.call.bodyNullable(
            TypeInfo(
                BackendResponse.Success::class,
                try { typeOf<BackendResponse.Success<Unit, Unit>>() } catch (e: Throwable) { null }
            )
        ) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        raise(BackendError(e.nonFatalOrThrow(), status))
    }
}
