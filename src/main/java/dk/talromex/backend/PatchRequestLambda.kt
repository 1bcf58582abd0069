package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import errors.map
import io.ktor.http.Url
import http.isSuccess
import requests.RequestBuilder
import results.ResultScope
import types.TypeInfo
import kotlin.reflect.typeOf

/**
 * Runs the request and unwraps the backend response envelope, failing the scope on any error.
 */
class PatchRequestLambda(private val client: BackendClient, private val url: Url, private val block: RequestBuilder.() -> Unit, private val acceptedErrorCodes: List<Int>) : suspend (ResultScope) -> Any? {

    override suspend fun invoke(scope: ResultScope): Any? {
        // A failed request ends the call through the scope before any status is inspected.
        val callResult = scope.bind(client.requestHttpResponse(url, block))

        val response = callResult.response
        return if (response.isSuccess()) {
            try {
                // The type arguments are unknown here, so the envelope is read with Any?
                // parameters.
                val body = callResult.body.convert(TypeInfo(BackendResponse.Success::class, typeOf<BackendResponse.Success<Any?, Any?>>())) as BackendResponse.Success<*, *>
                // A success envelope without data is still treated as a failure.
                body.data ?: scope.fail(BackendClientError.BackendError(httpStatusCode = response, message = "Missing required data section in backend success response"))
            } catch (t: Throwable) {
                scope.fail(BackendClientError.BackendError(throwable = t.map(), httpStatusCode = response))
            }
        } else {
            // A status outside acceptedErrorCodes fails without parsing the body. An empty list
            // rejects every error status.
            if (response.statusCode !in acceptedErrorCodes) {
                scope.fail(BackendClientError.BackendError(httpStatusCode = response, message = "Not accepted (http status code: ${response.statusCode})"))
            }
            try {
                val body = callResult.body.convert(TypeInfo(BackendResponse.Failure::class, typeOf<BackendResponse.Failure<Any?, Any?>>())) as BackendResponse.Failure<*, *>
                // An accepted error status never returns a value. Envelope data surfaces as
                // ApiError, otherwise as BackendError.
                body.data?.let { data ->
                    scope.fail(BackendClientError.ApiError(data))
                } ?: scope.fail(BackendClientError.BackendError(httpStatusCode = response, message = "Missing required data section in backend failure response"))
            } catch (t: Throwable) {
                scope.fail(BackendClientError.BackendError(throwable = t.map(), httpStatusCode = response))
            }
        }
    }
}
