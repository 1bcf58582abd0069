package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.FacebookLoginError
import dk.talromex.backend.model.domain.users.LoginResult
import errors.map
import io.ktor.http.Url
import http.isSuccessful
import result.ResultScope
import typeinfo.TypeInfo
import kotlin.reflect.typeOf

/**
 * Returns the authenticated login result; every failure path ends through scope.fail, whose result
 * the elvis on the success path treats as the return type.
 */
private suspend inline fun BackendClient.facebookLoginInlinedPost1(scope: ResultScope<in BackendClientError<FacebookLoginError>>, url: Url, noinline block: WithBodyRequestBuilder.() -> Unit, acceptedErrorCodes: List<Int>): LoginResult.Authenticated {
    val httpCall = scope.execute(requestHttpResponse(url = url, block = block))
    val response = httpCall.response()

    if (!response.isSuccessful()) {
        if (response.statusCode() in acceptedErrorCodes) {
            try {
                // The full generic type is optional; the class alone is used when it cannot be built
                val failureObject = httpCall.bodyConverter().convert(TypeInfo(BackendResponse.Failure::class, try { typeOf<BackendResponse.Failure<FacebookLoginError, LoginResult.Authenticated>>() } catch (e: Throwable) { null })) as BackendResponse.Failure<FacebookLoginError, LoginResult.Authenticated>
                // ApiError needs a FacebookLoginError, so a failure body without data becomes a
                // BackendError instead.
                scope.fail(failureObject.data?.let { BackendClientError.ApiError(it) } ?: BackendClientError.BackendError(httpStatusCode = response, reason = "Missing required data section in backend failure response"))
            } catch (e: Throwable) {
                // Conversion errors are mapped and keep the response for logging.
                scope.fail(BackendClientError.BackendError(e.map(), response))
            }
        } else {
            scope.fail(BackendClientError.BackendError(httpStatusCode = response, reason = "Not accepted (http status code: ${response.statusCode()})"))
        }
    }

    return try {
        val successObject = httpCall.bodyConverter().convert(TypeInfo(BackendResponse.Success::class, try { typeOf<BackendResponse.Success<FacebookLoginError, LoginResult.Authenticated>>() } catch (e: Throwable) { null })) as BackendResponse.Success<FacebookLoginError, LoginResult.Authenticated>
        // Null success data is reported as an error rather than returned.
        successObject.data ?: scope.fail(BackendClientError.BackendError(httpStatusCode = response, reason = "Missing required data section in backend success response"))
    } catch (e: Throwable) {
        scope.fail(BackendClientError.BackendError(e.map(), response))
    }
}
