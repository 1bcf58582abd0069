/*
 * Builds a POST of a Report to the "report" URL and returns it as a suspend block that runs in an
 * Arrow Raise scope. When invoked, the block sends the request through requestHttpResponse and
 * decodes a 2xx body as BackendResponse.Success. Any other status raises a BackendClientError.
 * Raised errors pass through tapLeft, where an Unauthorized BackendError triggers
 * handleUnauthorized, and every BackendError is then passed to logBackendError.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.report.Report
import dk.talromex.core.effect.tapLeft

import kotlin.reflect.typeOf
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

object ReportEndpoints {

    /**
     * POST /report
     */
    fun BackendClient.postReport(report: Report): suspend Raise<BackendClientError<Unit>>.() -> Unit {
        // The URL is resolved once, when postReport is called, so every invocation of the returned
        // block posts to the same URL.
        val requestUrl = url("report")
        val requestBuilderBlock: HttpRequestBuilder.() -> Unit = {
            // The report is sent with its type, for serialization by content negotiation
            setBody(report)
        }
        // With no accepted codes, any non-2xx status such as 404 raises a BackendError with the
        // message "Not accepted (http status code: 404)" at the check below.
        val acceptedErrorCodes = emptyList<Int>()
        // Nothing is sent here: this block is handed back to the caller, and the request only runs
        // when the caller invokes it in a Raise scope.
        val request: suspend Raise<BackendClientError<Unit>>.() -> Unit = {
            val response = requestHttpResponse(requestUrl) {
                method = HttpMethod.Post
                requestBuilderBlock()
            }.invoke(this)
            val status = response.status
            if (status.isSuccess()) {
                try {
                    // If typeOf throws, the TypeInfo gets a null Kotlin type and decoding relies
                    // on the class alone.
                    val successType = try {
                        typeOf<BackendResponse.Success<Unit, Unit>>()
                    } catch (e: Throwable) {
                        null
                    }
                    val successBody = response.call.body(TypeInfo(BackendResponse.Success::class, successType))
                    // The decoded body is only cast, not kept, so the block returns Unit on
                    // success, while a decode or cast failure raises a BackendError carrying the
                    // status.
                    successBody as BackendResponse.Success<Unit, Unit>
                } catch (e: Throwable) {
                    // nonFatalOrThrow rethrows fatal throwables, so only non-fatal failures are
                    // wrapped.
                    raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
                }
            } else {
                if (!acceptedErrorCodes.contains(status.value)) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Not accepted (http status code: " + status.value + ")"
                        )
                    )
                }
                try {
                    val failureType = try {
                        typeOf<BackendResponse.Failure<Unit, Unit>>()
                    } catch (e: Throwable) {
                        null
                    }
                    val failureBody = response.call.body(TypeInfo(BackendResponse.Failure::class, failureType))
                    failureBody as BackendResponse.Failure<Unit, Unit>
                    raise(BackendClientError.ApiError(Unit))
                } catch (e: Throwable) {
                    raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
                }
            }
        }
        return request.tapLeft { backendClientError ->
            // Let the client react to an unauthorized response before the error is logged
            if (backendClientError is BackendClientError.BackendError && backendClientError.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            }
            // An Unauthorized BackendError passes both checks, so it is handled first and then
            // logged.
            if (backendClientError is BackendClientError.BackendError) {
                logBackendError(backendClientError)
            }
        }
    }
}
