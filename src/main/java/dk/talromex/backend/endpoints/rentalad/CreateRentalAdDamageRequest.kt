package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalAdDamageCreated
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

internal suspend fun Raise<BackendClientError<Unit>>.createRentalAdDamageRequest(
    client: BackendClient,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): RentalAdDamageCreated {
    val response = (client.requestHttpResponse(url, block)).invoke(this)
    val status = response.status

    // Only statuses for which isSuccess() returns false reach the accepted-code check. Other statuses go
    // straight to decoding the success envelope.
    if (status.isSuccess().not()) {
        // Matched on status.value. An empty acceptedErrorCodes list treats every such status as not
        // accepted.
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
                // If typeOf throws, a null type is handed to the converter rather than aborting the decode.
                val failure = response.call.bodyNullable(
                    TypeInfo(
                        BackendResponse.Failure::class,
                        try { typeOf<BackendResponse.Failure<Unit, RentalAdDamageCreated>>() } catch (e: Throwable) { null }
                    )
                ) as BackendResponse.Failure<Unit, RentalAdDamageCreated>
                raise(ApiError(Unit))
            } catch (e: Throwable) {
                raise(BackendError(e.nonFatalOrThrow(), status))
            }
        }
    }

    return try {
        val success = response.call.bodyNullable(
            TypeInfo(
                BackendResponse.Success::class,
                try { typeOf<BackendResponse.Success<Unit, RentalAdDamageCreated>>() } catch (e: Throwable) { null }
            )
        ) as BackendResponse.Success<Unit, RentalAdDamageCreated>

        // A success envelope whose data is null is not a usable result. It is reported as a
        // BackendError with the response status.
        success.data ?: raise(
            BackendError(
                httpStatusCode = status,
                message = "Missing required data section in backend success response"
            )
        )
    } catch (e: Throwable) {
        // Decode errors, including a failed cast, are reported with the original status.
        raise(BackendError(e.nonFatalOrThrow(), status))
    }
}
