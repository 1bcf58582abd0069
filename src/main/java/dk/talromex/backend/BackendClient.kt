package dk.talromex.backend

import Ba.a_2
import Ba.e_2
import Ba.g_2
import Ga.X_2
import Ga.Z_2
import Ga.h0_2
import Ga.q0_2
import Ga.x_2
import N4.k_2
import O4.d_2
import O4.f_2
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.core.effect.tapLeft
import dk.talromex.core.logger.Logger
import oa.c_2
import java.util.Locale

@Suppress("LongParameterList")
class BackendClient(
    private val accessTokenProvider: AccessTokenProvider,
    private val backendClientConfiguration: BackendClientConfiguration,
    private val httpClient: c_2,
    private val logger: Logger,
    private val logoutManager: LogoutManager,
    private val networkTypeProvider: NetworkTypeProvider,
    private val themeProvider: ThemeProvider,
) {
    // Headers sent with every backend request.
    private fun x_2.appendDefaultHeaders() {
        // The token header is sent only when a token is present.
        accessTokenProvider.accessToken?.let {
            f(
                "X-Access-Token",
                it,
            )
        }
        f(
            "X-Preferred-Style",
            themeProvider.currentSystemStyle.getApiName(),
        )
        f(
            "X-Network",
            networkTypeProvider.current,
        )
        // Locale.ROOT keeps lowercasing independent of the device locale's casing rules, such as
        // the Turkish dotless i.
        f(
            "X-Language",
            Locale.getDefault().language.lowercase(Locale.ROOT),
        )
        f(
            "X-Region",
            Locale.getDefault().country.lowercase(Locale.ROOT),
        )
    }

    fun logBackendError(
        backendError: BackendClientError.BackendError,
    ) {
        // A new RuntimeException gives a stack trace from this call site, while the original cause
        // is kept.
        logger.logException(
            RuntimeException(
                backendError.message,
                backendError.cause,
            ),
        )
    }

    inline fun <reified R, reified A> post(
        url: q0_2,
        acceptedErrorCodes: List<Int> = emptyList(),
        noinline block: e_2.() -> Unit = { },
    ) = request<R, A>(url, acceptedErrorCodes) {
        // The method is set before the caller's block runs.
        setHttpMethod("POST")
        block()
    }

    inline fun <reified R, reified A> get(
        url: q0_2,
        acceptedErrorCodes: List<Int> = emptyList(),
        noinline block: e_2.() -> Unit = { },
    ) = request<R, A>(url, acceptedErrorCodes) {
        setHttpMethod("GET")
        block()
    }

    inline fun <reified R, reified A> patch(
        url: q0_2,
        acceptedErrorCodes: List<Int> = emptyList(),
        noinline block: e_2.() -> Unit = { },
    ) = request<R, A>(url, acceptedErrorCodes) {
        setHttpMethod("PATCH")
        block()
    }

    inline fun <reified R, reified A> delete(
        url: q0_2,
        acceptedErrorCodes: List<Int> = emptyList(),
        noinline block: e_2.() -> Unit = { },
    ) = request<R, A>(url, acceptedErrorCodes) {
        setHttpMethod("DELETE")
        block()
    }

    /**
     * This returns an effect; nothing is sent until it is invoked, and each invocation builds a
     * fresh request.
     */
    fun requestHttpResponse(
        url: q0_2,
        block: e_2.() -> Unit = { },
    ): suspend d_2<BackendClientError.BackendError>.() -> Da.c_2 = {
        try {
            val requestBuilder = e_2()
            a_2.a(requestBuilder, url)
            // Default headers are applied before the caller's block runs, so the block sees them
            // already set.
            g_2.a(requestBuilder) { it.appendDefaultHeaders() }
            block(requestBuilder)
            Da.g_2(requestBuilder, httpClient).b()
        } catch (throwable: Throwable) {
            // Every throwable is caught here, including those from building the request, and the
            // mapped throwable is logged before being wrapped in BackendError.
            val mappedThrowable = k_2.a(throwable)
            logger.logException(mappedThrowable)

            b(
                BackendClientError.BackendError(mappedThrowable),
            )
        }
    }

    inline fun <reified R, reified A> requestUnwrapped(
        url: q0_2,
        acceptedErrorCodes: List<Int> = emptyList(),
        noinline block: e_2.() -> Unit = { },
    ): suspend d_2<BackendClientError<R>>.() -> A {
        val effect: suspend d_2<BackendClientError<R>>.() -> A = {
            val response = requestHttpResponse(url, block).invoke(this)
            decodeUnwrappedResponse<R, A>(response, acceptedErrorCodes)
        }
        // Only BackendError is passed to logBackendError; other BackendClientError variants pass
        // through unlogged.
        return effect.tapLeft { error ->
            if (error is BackendClientError.BackendError) {
                logBackendError(error)
            }
        }
    }

    inline fun <reified R, reified A> request(
        url: q0_2,
        acceptedErrorCodes: List<Int> = emptyList(),
        noinline block: e_2.() -> Unit = { },
    ): suspend d_2<BackendClientError<R>>.() -> A {
        val effect: suspend d_2<BackendClientError<R>>.() -> A = {
            val response = requestHttpResponse(url, block).invoke(this)
            decodeResponse<R, A>(response, acceptedErrorCodes)
        }
        // Only BackendError is passed to logBackendError; other BackendClientError variants pass
        // through unlogged.
        return effect.tapLeft { error ->
            if (error is BackendClientError.BackendError) {
                logBackendError(error)
            }
        }
    }

    fun url(
        path: String,
        block: X_2.() -> Unit = { },
    ) = run {
        val urlBuilder = h0_2.b(backendClientConfiguration.baseUrl)

        Z_2.h(urlBuilder, arrayOf(path), false)
        block(urlBuilder)
        urlBuilder.b()
    }

    fun urlV2(
        path: String,
        block: X_2.() -> Unit = { },
    ) = run {
        val urlBuilder = h0_2.b(backendClientConfiguration.baseUrlV2)

        Z_2.h(urlBuilder, arrayOf(path), false)
        block(urlBuilder)
        urlBuilder.b()
    }

    fun urlDirect(
        encodedEndpointRoute: String,
        block: X_2.() -> Unit = { },
    ) = run {
        // The route is concatenated onto baseUrlDirect as-is, with no encoding or path joining
        // applied here.
        val urlBuilder = h0_2.c(backendClientConfiguration.baseUrlDirect + encodedEndpointRoute)

        block(urlBuilder)
        urlBuilder.b()
    }

    suspend fun handleUnauthorized() {
        // Both outcomes of the logout are ignored.
        f_2.a(
            logoutManager.logout(),
            { },
            { },
        )
    }

    companion object {
        const val CURRENT_API_VERSION = 89
    }
}
