package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdActivityLog
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

/**
 * Body of the POST request made by [RentalAdEndpoints.postRentalAdActivityLog]: binds the HTTP response,
 * decodes the success or failure envelope and raises a [BackendClientError<*>] for anything else.
 */
internal suspend fun Raise<BackendClientError<Unit>>.postRentalAdActivityLogCall(
    client: BackendClient,
    url: Url,
    block: (Any?) -> Unit,
    acceptedErrorCodes: List<Int>,
): RentalAdActivityLog {

    // bind() raises the request's own error out of this scope, so only a received response reaches
    // the status check.
    val response: HttpResponse = client.requestHttpResponse(url, block).bind()

    val status = response.status
    if (!status.isSuccess()) {
        // A non-2xx code not in acceptedErrorCodes fails at once without reading the body, e.g. a
        // 500 when the list holds only 422.
        if (!acceptedErrorCodes.contains(status.value)) {
            raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.value})"))
        }
        // An accepted code must still carry a decodable failure envelope; a decoding error becomes
        // a BackendError with the status, while fatal throwables are rethrown.
        runCatching {
            // The Kotlin type is optional for decoding, so a failure to build it is ignored
            val type = try {
                typeOf<BackendResponse.Failure<Unit, RentalAdActivityLog>>()
            } catch (e: Throwable) {
                null
            }
            response.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, type)) as BackendResponse.Failure<Unit, RentalAdActivityLog>
        }.getOrElse { raise(BackendClientError.BackendError(it.nonFatalOrThrow(), status)) }
        // Reached only when the failure envelope decoded; the raised ApiError carries Unit, not
        // the decoded contents.
        raise(BackendClientError.ApiError(Unit))
    }
    val success = runCatching {
        // The Kotlin type is optional for decoding, so a failure to build it is ignored
        val type = try {
            typeOf<BackendResponse.Success<Unit, RentalAdActivityLog>>()
        } catch (e: Throwable) {
            null
        }
        response.call.bodyNullable(TypeInfo(BackendResponse.Success::class, type)) as BackendResponse.Success<Unit, RentalAdActivityLog>
    }.getOrElse { raise(BackendClientError.BackendError(it.nonFatalOrThrow(), status)) }
    // A 2xx body whose data section is null is raised as a BackendError, so callers never get
    // null.
    return success.data ?: raise(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))
}
