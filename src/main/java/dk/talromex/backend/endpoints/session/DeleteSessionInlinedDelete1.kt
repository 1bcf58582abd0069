package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import errors.map
import io.ktor.http.Url
import http.isSuccessful
import result.ResultScope
import typeinfo.TypeInfo
import kotlin.reflect.typeOf

/**
 * Only status codes listed in acceptedErrorCodes get their body parsed as a failure; any other
 * non-2xx status fails with the code in the reason.
 */
private suspend inline fun BackendClient.deleteSessionInlinedDelete1(scope: ResultScope<in BackendClientError<Unit>>, url: Url, noinline block: EmptyBodyRequestBuilder.() -> Unit, acceptedErrorCodes: List<Int>) {
    val httpCall = scope.execute(requestHttpResponse(url = url, block = block))
    val response = httpCall.response()

    if (!response.isSuccessful()) {
        if (response.statusCode() in acceptedErrorCodes) {
            try {
                // The full generic type is optional; the class alone is used when it cannot be built
                httpCall.bodyConverter().convert(TypeInfo(BackendResponse.Failure::class, try { typeOf<BackendResponse.Failure<Unit, Unit>>() } catch (e: Throwable) { null })) as BackendResponse.Failure<Unit, Unit>
                // The error payload is Unit, so the parsed failure body is only validated and the
                // ApiError carries nothing from it.
                scope.fail(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                scope.fail(BackendClientError.BackendError(e.map(), response))
            }
        } else {
            scope.fail(BackendClientError.BackendError(httpStatusCode = response, reason = "Not accepted (http status code: ${response.statusCode()})"))
        }
    }

    try {
        // The result is discarded; parsing still runs so an unreadable success body is reported as
        // a BackendError.
        httpCall.bodyConverter().convert(TypeInfo(BackendResponse.Success::class, try { typeOf<BackendResponse.Success<Unit, Unit>>() } catch (e: Throwable) { null })) as BackendResponse.Success<Unit, Unit>
    } catch (e: Throwable) {
        scope.fail(BackendClientError.BackendError(e.map(), response))
    }
}
