/*
 * Wraps a Ktor HttpClient to call the backend: it builds URLs from configured base addresses, adds
 * default headers, runs the request and turns the response into a typed value or a raised
 * BackendClientError. The verb helpers feed request, which chains requestHttpResponse into
 * decodeResponse inside an Arrow Raise context; requestUnwrapped does the same with
 * decodeUnwrappedResponse for bodies without the status/data envelope. Both wrap their effect with
 * tapLeft, so a BackendError with status 401 first triggers logout and is then logged. Nothing is
 * sent until the returned suspend Raise lambda is invoked.
 */
package dk.talromex.backend

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import arrow.core.raise.fold
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.appendPathSegments
import io.ktor.http.isSuccess
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.core.effect.tapLeft
import dk.talromex.core.logger.Logger
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own; the providers are read again on every request, so token,
 * theme, network and locale changes apply to the next call.
 */
@Singleton
@Suppress("LongParameterList")
class BackendClient @Inject constructor(
    private val accessTokenProvider: AccessTokenProvider,
    private val backendClientConfiguration: BackendClientConfiguration,
    private val httpClient: HttpClient,
    private val logger: Logger,
    private val logoutManager: LogoutManager,
    private val networkTypeProvider: NetworkTypeProvider,
    private val themeProvider: ThemeProvider,
) {
    // Headers sent with every backend request.
    private fun HeadersBuilder.appendDefaultHeaders() {
        // The token header is added only when the provider returns a non-null token, so requests
        // made before login go out without it.
        accessTokenProvider.getAccessToken()?.let {
            append(
                "X-Access-Token",
                it,
            )
        }
        append(
            "X-Preferred-Style",
            themeProvider.getCurrentSystemStyle().apiName,
        )
        append(
            "X-Network",
            networkTypeProvider.getCurrent(),
        )
        // Locale.ROOT keeps lowercasing independent of the device locale, so a Turkish default
        // locale cannot change the letter i in the header value.
        append(
            "X-Language",
            Locale.getDefault().language.lowercase(Locale.ROOT),
        )
        append(
            "X-Region",
            Locale.getDefault().country.lowercase(Locale.ROOT),
        )
    }

    /**
     * Wrapping in a RuntimeException lets the logger receive one throwable that carries both the
     * error's message and its original cause.
     */
    fun logBackendError(
        backendError: BackendClientError.BackendError,
    ) {
        logger.logException(
            RuntimeException(
                backendError.message,
                backendError.cause,
            ),
        )
    }

    /**
     * R is the error payload type and A the success payload type; both are reified so the decoders
     * can read typed bodies. The method is set before the caller's block runs, so the block adds
     * body or parameters on top of it.
     */
    inline fun <reified R, reified A> post(
        url: Url,
        acceptedErrorCodes: List<Int> = emptyList(),
        noinline block: HttpRequestBuilder.() -> Unit = { },
    ) = request<R, A>(url, acceptedErrorCodes) {
        method = HttpMethod.Post
        block()
    }

    inline fun <reified R, reified A> get(
        url: Url,
        acceptedErrorCodes: List<Int> = emptyList(),
        noinline block: HttpRequestBuilder.() -> Unit = { },
    ) = request<R, A>(url, acceptedErrorCodes) {
        method = HttpMethod.Get
        block()
    }

    inline fun <reified R, reified A> patch(
        url: Url,
        acceptedErrorCodes: List<Int> = emptyList(),
        noinline block: HttpRequestBuilder.() -> Unit = { },
    ) = request<R, A>(url, acceptedErrorCodes) {
        method = HttpMethod.Patch
        block()
    }

    inline fun <reified R, reified A> delete(
        url: Url,
        acceptedErrorCodes: List<Int> = emptyList(),
        noinline block: HttpRequestBuilder.() -> Unit = { },
    ) = request<R, A>(url, acceptedErrorCodes) {
        method = HttpMethod.Delete
        block()
    }

    /**
     * Returns a lambda rather than a response. The default headers are added before the caller's
     * block, so the block can add to or replace them.
     */
    fun requestHttpResponse(
        url: Url,
        block: HttpRequestBuilder.() -> Unit = { },
    ): suspend Raise<BackendClientError.BackendError>.() -> HttpResponse = {
        try {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url(url)
            requestBuilder.headers { appendDefaultHeaders() }
            block(requestBuilder)
            HttpStatement(requestBuilder, httpClient).execute()
        } catch (throwable: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables, which in Arrow include coroutine
            // cancellation, so cancellation propagates instead of becoming a BackendError.
            val mappedThrowable = throwable.nonFatalOrThrow()
            logger.logException(mappedThrowable)

            raise(
                BackendClientError.BackendError(mappedThrowable),
            )
        }
    }

    /**
     * Same flow as request, but the body is read as the bare payload instead of an envelope.
     */
    inline fun <reified R, reified A> requestUnwrapped(
        url: Url,
        acceptedErrorCodes: List<Int> = emptyList(),
        noinline block: HttpRequestBuilder.() -> Unit = { },
    ): suspend Raise<BackendClientError<R>>.() -> A {
        val effect: suspend Raise<BackendClientError<R>>.() -> A = {
            val response = requestHttpResponse(url, block).invoke(this)
            decodeUnwrappedResponse<R, A>(response, acceptedErrorCodes)
        }
        // Only BackendError is passed to logBackendError (after the 401 check); other
        // BackendClientError variants pass through unlogged.
        return effect.tapLeft { error ->
            if (error is BackendClientError.BackendError) {
                // A 401 logs the user out (LogoutManager) before the error is logged.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    // Suspends until the logout attempt ends, so the error is logged only after
                    // it.
                    handleUnauthorized()
                }
                logBackendError(error)
            }
        }
    }

    /**
     * Used by all four verb helpers; the chosen decoder and the 401 handling are fixed here.
     */
    inline fun <reified R, reified A> request(
        url: Url,
        acceptedErrorCodes: List<Int> = emptyList(),
        noinline block: HttpRequestBuilder.() -> Unit = { },
    ): suspend Raise<BackendClientError<R>>.() -> A {
        val effect: suspend Raise<BackendClientError<R>>.() -> A = {
            val response = requestHttpResponse(url, block).invoke(this)
            decodeResponse<R, A>(response, acceptedErrorCodes)
        }
        // Only BackendError is passed to logBackendError (after the 401 check); other
        // BackendClientError variants pass through unlogged.
        return effect.tapLeft { error ->
            if (error is BackendClientError.BackendError) {
                // A 401 logs the user out (LogoutManager) before the error is logged.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    handleUnauthorized()
                }
                logBackendError(error)
            }
        }
    }

    /**
     * Reads the `{"status": ..., "data": ...}` envelope of [response]. A success status gives the
     * data (Unit needs none); a status in [acceptedErrorCodes] raises ApiError with the failure's
     * data (any failure body gives ApiError(Unit) when R is Unit); any other status, a missing data
     * section or an unreadable body raises BackendError with the status.
     */
    @PublishedApi
    internal suspend inline fun <reified R, reified A> Raise<BackendClientError<R>>.decodeResponse(
        response: HttpResponse,
        acceptedErrorCodes: List<Int>,
    ): A {
        val status = response.status
        if (!status.isSuccess()) {
            // Example: with acceptedErrorCodes [404], a 404 goes on to read the failure body,
            // while a 500 raises BackendError with "Not accepted (http status code: 500)".
            if (status.value !in acceptedErrorCodes) {
                raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.value})"))
            }
            val failure = try {
                // The failure envelope is decoded even when R is Unit, so an unreadable body still
                // raises BackendError here before the Unit check below.
                response.body<BackendResponse.Failure<R, A>>()
            } catch (e: Throwable) {
                raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
            // Uses the reified type at runtime: Unit is R holds for R = Unit and also for
            // supertypes such as Any, and in both cases the error data becomes Unit, not the
            // decoded data.
            val errorData: R? = if (Unit is R) Unit as R else failure.data
            raise(
                if (errorData == null) {
                    BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend failure response")
                } else {
                    BackendClientError.ApiError(errorData)
                },
            )
        }
        // The success envelope must decode even when A is Unit; only after it does are the data
        // ignored.
        val success = try {
            response.body<BackendResponse.Success<R, A>>()
        } catch (e: Throwable) {
            raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
        if (Unit is A) {
            return Unit as A
        }
        return success.data
            ?: raise(BackendClientError.BackendError(httpStatusCode = status, message = "Missing required data section in backend success response"))
    }

    /**
     * Like [decodeResponse], but the body is the payload itself, without the envelope.
     */
    @PublishedApi
    internal suspend inline fun <reified R, reified A> Raise<BackendClientError<R>>.decodeUnwrappedResponse(
        response: HttpResponse,
        acceptedErrorCodes: List<Int>,
    ): A {
        val status = response.status
        if (!status.isSuccess()) {
            if (status.value !in acceptedErrorCodes) {
                raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted (http status code: ${status.value})"))
            }
            val failure = try {
                // Read as a nullable type so a null payload reaches the check below as null
                // instead of ending up in the catch.
                response.body<R?>()
            } catch (e: Throwable) {
                raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
            raise(
                if (failure == null) {
                    BackendClientError.BackendError(httpStatusCode = status, message = "Missing response data in unwrapped backend failure response")
                } else {
                    BackendClientError.ApiError(failure)
                },
            )
        }
        val success = try {
            // The nullable read lets a null success payload raise the missing-data BackendError
            // rather than a decode failure.
            response.body<A?>()
        } catch (e: Throwable) {
            raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
        }
        return success
            ?: raise(BackendClientError.BackendError(httpStatusCode = status, message = "Missing response data in unwrapped backend success response"))
    }

    /**
     * appendPathSegments splits path on '/', so "users/42" adds two encoded segments after the
     * base path. The block runs last, so it can add query parameters.
     */
    fun url(
        path: String,
        block: URLBuilder.() -> Unit = { },
    ) = run {
        val urlBuilder = URLBuilder(backendClientConfiguration.baseUrl)

        urlBuilder.appendPathSegments(path)
        block(urlBuilder)
        urlBuilder.build()
    }

    fun urlV2(
        path: String,
        block: URLBuilder.() -> Unit = { },
    ) = run {
        // Same as url, but against the second configured base address.
        val urlBuilder = URLBuilder(backendClientConfiguration.baseUrlV2)

        urlBuilder.appendPathSegments(path)
        block(urlBuilder)
        urlBuilder.build()
    }

    fun urlDirect(
        encodedEndpointRoute: String,
        block: URLBuilder.() -> Unit = { },
    ) = run {
        // Plain string concatenation with no separator, so the route must already be encoded and
        // start with any slash the base lacks; the base's own segments are kept as written.
        val urlBuilder = URLBuilder(backendClientConfiguration.baseUrlDirect.toString() + encodedEndpointRoute)

        block(urlBuilder)
        urlBuilder.build()
    }

    suspend fun handleUnauthorized() {
        // Both branches are empty, so a failed logout is ignored and the caller's original error
        // still propagates.
        logoutManager.logout().fold(
            { },
            { },
        )
    }

    companion object {
        const val CURRENT_API_VERSION = 89
    }
}
