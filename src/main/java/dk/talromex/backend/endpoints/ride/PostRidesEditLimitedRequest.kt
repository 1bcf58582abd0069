package dk.talromex.backend.endpoints.ride

import httpclient.HttpCallResult
import http.HttpResponse
import io.ktor.http.Url
import http.isSuccess
import errors.ThrowableMapper
import scope.ResultScope
import reflect.TypeInfo
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf

public class PostRidesEditLimitedRequest(
    private val client: BackendClient,
    private val `url`: Url,
    private val `block`: Function1<RequestBuilder, Unit>,
    private val acceptedErrorCodes: List<Int>,
) : suspend (ResultScope<BackendClientError<Unit>>) -> Unit {
    override suspend operator fun invoke(p1: ResultScope<BackendClientError<Unit>>) {
        var callResult: HttpCallResult = p1.call(
            client.requestHttpResponse(url, block),
        )
        var httpResponse: HttpResponse = callResult.response()
        if (httpResponse.isSuccess()) {
            // Any conversion or cast failure here is mapped and reported as a BackendError that
            // keeps the HTTP response.
            try {
                // The Kotlin type is optional; it falls back to null when it can't be built.
                var convertedInput: Any? = callResult.bodyConverter().convert(TypeInfo(BackendResponse.Success::class, try { typeOf<BackendResponse.Success<Unit, Unit>>() } catch (ignored: Throwable) { null }))
                // The cast checks only the Success class; its Unit type arguments are erased at
                // runtime.
                var successInput: BackendResponse.Success<Unit, Unit> = (convertedInput as BackendResponse.Success<Unit, Unit>)
            } catch (throwable: Throwable) {
                var map = ThrowableMapper.map(error = throwable)
                p1.fail(error = BackendClientError.BackendError(map, httpResponse))
            }
        } else {
            // Only accepted error codes carry a failure body that is parsed.
            if (!acceptedErrorCodes.contains((httpResponse.getStatusCode()))) {
                // The message embeds the status, e.g. "Not accepted (http status code: 500)" for a
                // 500 response.
                p1.fail(error = BackendClientError.BackendError(acceptedError = "Not accepted (http status code: ${httpResponse.getStatusCode()})", httpStatusCode = httpResponse))
            }
            try {
                var convertedInput: Any? = callResult.bodyConverter().convert(TypeInfo(BackendResponse.Failure::class, try { typeOf<BackendResponse.Failure<Unit, Unit>>() } catch (ignored: Throwable) { null }))
                var failureInput: BackendResponse.Failure<Unit, Unit> = (convertedInput as BackendResponse.Failure<Unit, Unit>)
                // A body that parses as Failure is reported as an ApiError, which the error
                // handlers leave unhandled.
                p1.fail(error = BackendClientError.ApiError(acceptedData = Unit))
            } catch (throwable: Throwable) {
                var map = ThrowableMapper.map(error = throwable)
                p1.fail(error = BackendClientError.BackendError(map, httpResponse))
            }
        }
    }
}
