/*
 * Sends one HTTP request through the client inside an Arrow Raise scope and returns normally only
 * when the status is 2xx and the body parses as BackendResponse.Success. Any other outcome raises:
 * a BackendError for unlisted statuses or unreadable bodies, and an ApiError when a listed status
 * carries a Failure body.
 */
package dk.talromex.backend.endpoints.ride

import io.ktor.http.Url
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

public class PostRidesEditRequest(
    private val client: BackendClient,
    private val `url`: Url,
    private val `block`: Function1<HttpRequestBuilder, Unit>,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {
    override suspend operator fun invoke(scope: Raise<BackendClientError<Unit>>) {
        // Invoking the client's returned function with scope performs the request and gives the
        // HttpResponse.
        var callResult: HttpResponse = (client.requestHttpResponse(url, block)).invoke(scope)
        var httpResponse: HttpStatusCode = callResult.status
        if (httpResponse.isSuccess()) {
            try {
                // The Kotlin type is optional; it falls back to null when it can't be built.
                var convertedInput: Any? = callResult.call.bodyNullable(TypeInfo(BackendResponse.Success::class, try { typeOf<BackendResponse.Success<Unit, Unit>>() } catch (ignored: Throwable) { null }))
                // A null or non-Success body makes this cast throw, and the catch raises it as a
                // BackendError.
                var successInput: BackendResponse.Success<Unit, Unit> = (convertedInput as BackendResponse.Success<Unit, Unit>)
            } catch (throwable: Throwable) {
                // Fatal throwables are rethrown, and all others are wrapped with the HTTP status.
                var map = throwable.nonFatalOrThrow()
                scope.raise(BackendClientError.BackendError(map, httpResponse))
            }
        } else {
            // Only accepted error codes carry a failure body that is parsed.
            if (!acceptedErrorCodes.contains((httpResponse.value))) {
                // For example, status 404 with acceptedErrorCodes [400, 422] raises "Not accepted
                // (http status code: 404)". Because raise never returns, the parsing below is
                // skipped.
                scope.raise(BackendClientError.BackendError(message = "Not accepted (http status code: ${httpResponse.value})", httpStatusCode = httpResponse))
            }
            try {
                var convertedInput: Any? = callResult.call.bodyNullable(TypeInfo(BackendResponse.Failure::class, try { typeOf<BackendResponse.Failure<Unit, Unit>>() } catch (ignored: Throwable) { null }))
                var failureInput: BackendResponse.Failure<Unit, Unit> = (convertedInput as BackendResponse.Failure<Unit, Unit>)
                // The raise here throws Arrow's cancellation exception, and nonFatalOrThrow
                // rethrows it, so callers see ApiError rather than BackendError.
                scope.raise(BackendClientError.ApiError(data = Unit))
            } catch (throwable: Throwable) {
                var map = throwable.nonFatalOrThrow()
                scope.raise(BackendClientError.BackendError(map, httpResponse))
            }
        }
    }
}
