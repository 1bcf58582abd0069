package dk.talromex.backend.backend.networking

import dk.talromex.backend.backend.configuration.BackendConfiguration
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import sh.a0_2
import sh.b0_2
import sh.c0_2
import sh.e_2
import sh.f_2
import sh.w_2
import sh.x_2
import sh.y_2

@Suppress("EXPERIMENTAL_API_USAGE")
class OkHttpNetwork : Network {

    private val coroutineScope = object : CoroutineScope {
        // Each access builds a fresh Job, so each launched call has its own parent and one failing
        // call does not cancel the others.
        override val coroutineContext: CoroutineContext
            get() = Job() + Dispatchers.Default
    }

    private var enforceUrlPreconditions: Boolean = false // Configured in `configure`
    private val okHttpClient = y_2.a_2()
            .d(TIMEOUT_CONNECT_IN_MILLIS, TimeUnit.MILLISECONDS)
            .I(TIMEOUT_READ_IN_MILLIS, TimeUnit.MILLISECONDS)
            .c(null)
            .b()

    // Configured in `configure`
    private var accessToken: String? = null
    private lateinit var deviceModel: String
    private lateinit var deviceOS: String
    private lateinit var networkStatusProvider: () -> String
    private lateinit var userAgent: String

    override fun call(request: Request, callback: (response: Response) -> Unit) {
        coroutineScope.launch {
            val response = withContext(Dispatchers.IO) {
                if (enforceUrlPreconditions) {
                    // Kotlin assert only checks when JVM assertions are enabled; otherwise these
                    // preconditions are skipped.
                    assert(!request.url.contains("?")) { "request url must not contain queries: ${request.url}" }
                }

                if (request.method == Request.Method.GET) {
                    assert(request.body == null) { "request body not allowed for GET requests" }
                }

                // Appends with "&" when the URL already has a query, e.g. "/rides?x=1" plus "a=2"
                // gives "/rides?x=1&a=2".
                val url = request.query?.let {
                    request.url + if (request.url.contains("?"))
                        "&$it"
                    else
                        "?$it"
                } ?: request.url

                val okHttpRequestBuilder = a0_2.a_2()
                        .e("User-Agent", userAgent)
                        .apply {
                            accessToken?.let {
                                e("X-Access-Token", it)
                            }
                        }
                        .e("X-Device-Model", deviceModel)
                        .e("X-Device-OS", deviceOS)
                        .e("X-Network", networkStatusProvider.invoke())
                        .e("X-Language", Locale.getDefault().language.toLowerCase(Locale.ROOT))
                        .e("X-Region", Locale.getDefault().country.toLowerCase(Locale.ROOT))
                        .e("Accept", JSON_MEDIA_TYPE_STRING)
                        .m(url)
                        .run {
                            when (request.method) {
                                Request.Method.GET -> d()
                                // A null body here still sends "{}" through toOkHttpRequestBody.
                                Request.Method.POST -> i(request.body.toOkHttpRequestBody())
                                Request.Method.PUT -> j(request.body.toOkHttpRequestBody())
                                Request.Method.PATCH -> h(request.body.toOkHttpRequestBody())
                                Request.Method.DELETE -> c(request.body.toOkHttpRequestBody())
                            }
                        }
                        .a()

                // Every failure becomes a Response, so callback is always invoked and never sees
                // an exception.
                try {
                    val response = okHttpClient.a(okHttpRequestBuilder).await()
                    // A missing body is reported as an empty string.
                    Response(response.i(), response.a()?.l().orEmpty())
                } catch (ex: Exception) {
                    // Error, no operation, no signal -> statusCode -1
                    Response(-1, ex.message.orEmpty())
                }
            }
            // Runs on Dispatchers.Default, not on the IO thread or the main thread.
            callback(response)
        }
    }

    /**
     * Must run before the first call; the lateinit fields otherwise throw when a request is built.
     */
    override fun configure(configuration: BackendConfiguration) {
        accessToken = configuration.accessToken
        deviceModel = configuration.deviceModel
        deviceOS = configuration.deviceOS
        networkStatusProvider = configuration.networkStatusProvider
        enforceUrlPreconditions = configuration.enforceUrlPreconditions
        // E.g. brandName "Brand" and appVersion "1.2" give "Brand/Android/1.2".
        userAgent = "${configuration.brandName}/Android/${configuration.appVersion}"
    }

    /**
     * Enqueues the call and suspends until it responds or fails; cancelling the coroutine cancels the call.
     */
    private suspend fun e_2.await(): c0_2 = suspendCancellableCoroutine { continuation ->
        val callback = ContinuationCallback(this, continuation)
        g0(callback)
        continuation.invokeOnCancellation(callback)
    }

    /**
     * Resumes the continuation with the call's result and cancels the call when invoked as a cancellation handler.
     */
    private class ContinuationCallback(
            private val call: e_2,
            private val continuation: CancellableContinuation<c0_2>
    ) : f_2, (Throwable?) -> Unit {
        override fun onResponse(call: e_2, response: c0_2) {
            continuation.resumeWith(Result.success(response))
        }

        override fun onFailure(call: e_2, e: IOException) {
            // Don't bother with resuming the continuation if the call is already cancelled.
            if (call.h()) return
            continuation.resumeWith(Result.failure(e))
        }

        override fun invoke(cause: Throwable?) {
            // Cancellation handlers must not throw, so any failure while cancelling is ignored.
            try {
                call.cancel()
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Construct a new OkHttp request body based on the backend RequestBody
     */
    private fun RequestBody?.toOkHttpRequestBody(): b0_2 {
        // ImagePart sends the bytes with its name and filename; ImageRequest sends the bytes alone
        // as the whole body.
        return when (this) {
            is RequestBody.BodyString -> b0_2.a.b(content, w_2.g.a(JSON_MEDIA_TYPE_STRING))
            is RequestBody.ImagePart -> {
                x_2.a_2()
                        .e(x_2.k)
                        .a(name, filename, b0_2.a.g(content, w_2.g.a(mimeType), 0, content.size))
                        .d()
            }
            is RequestBody.ImageRequest -> b0_2.a.g(content, w_2.g.a(mimeType), 0, content.size)
            // With no body, a JSON "{}" is sent so the body still parses as JSON.
            null -> b0_2.a.b(JSON_EMPTY_BODY, w_2.g.a(JSON_MEDIA_TYPE_STRING))
        }
    }

    private companion object {
        /**
         * 5 seconds
         */
        private const val TIMEOUT_CONNECT_IN_MILLIS = 5_000L

        /**
         * 30 seconds
         */
        private const val TIMEOUT_READ_IN_MILLIS = 30_000L

        /**
         * Shared by the Accept header and every JSON body.
         */
        private const val JSON_MEDIA_TYPE_STRING = "application/json; charset=utf-8"

        private const val JSON_EMPTY_BODY = "{}"
    }
}
