/*
 * Issues the wait contract step request and maps the response to a RentalContractWait or a raised
 * BackendClientError. A 2xx status must decode as a Success envelope with data present. A status
 * in acceptedErrorCodes must decode as a Failure envelope and is reported as ApiError. Everything
 * else is reported as BackendError.
 */
package dk.talromex.backend.endpoints.rental

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

private suspend inline fun Raise<BackendClientError<Unit>>.rentalContractStepWaitRequest(
    client: BackendClient,
    url: Url,
    noinline block: HttpRequestBuilder.() -> Unit,
    acceptedErrorCodes: List<Int>
): RentalContractWait {
    // The request function is invoked with this Raise receiver, so a failure it raises stops here
    // before any status handling.
    val response: HttpResponse = (client.requestHttpResponse(url, block)).invoke(this)
    if (response.status.isSuccess()) {
        val typeInfo = TypeInfo(
            type = BackendResponse.Success::class,
            // The reified type is optional; it stays null when it cannot be resolved at runtime.
            kotlinType = try {
                typeOf<BackendResponse.Success<Unit, RentalContractWait>>()
            } catch (e: Throwable) {
                null
            }
        )
        try {
            // A null body makes the non-null cast throw, and the catch below reports that as a
            // BackendError with the exception as cause.
            val value: BackendResponse.Success<Unit, RentalContractWait> = response.call.bodyNullable(typeInfo) as BackendResponse.Success<Unit, RentalContractWait>
            return value.data ?: raise(
                BackendClientError.BackendError(
                    httpStatusCode = response.status,
                    message = "Missing required data section in backend success response"
                )
            )
        } catch (e: Throwable) {
            // Arrow's raise works by throwing a cancellation that nonFatalOrThrow rethrows, so the
            // missing-data BackendError above passes through unwrapped.
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = response.status,
                    cause = e.nonFatalOrThrow()
                )
            )
        }
    }
    // This is reachable only for non-2xx statuses, since a 2xx reply always returns or raises
    // above. For example, a 400 counts here only if acceptedErrorCodes contains 400.
    if (acceptedErrorCodes.contains(response.status.value)) {
        val typeInfo = TypeInfo(
            type = BackendResponse.Failure::class,
            kotlinType = try {
                typeOf<BackendResponse.Failure<Unit, RentalContractWait>>()
            } catch (e: Throwable) {
                null
            }
        )
        try {
            response.call.bodyNullable(typeInfo) as BackendResponse.Failure<Unit, RentalContractWait>
            // The Failure body is decoded only to confirm its shape. Its content is dropped, and
            // callers see ApiError(Unit).
            raise(BackendClientError.ApiError(Unit))
        } catch (e: Throwable) {
            raise(
                BackendClientError.BackendError(
                    httpStatusCode = response.status,
                    cause = e.nonFatalOrThrow()
                )
            )
        }
    }

    // A status outside 2xx and acceptedErrorCodes, such as 503, raises "Not accepted (http status
    // code: 503)".
    return raise(
        BackendClientError.BackendError(
            httpStatusCode = response.status,
            message = "Not accepted (http status code: ${response.status.value})"
        )
    )
}
