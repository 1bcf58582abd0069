/*
 * Sends backend requests over OkHttp and reports each result through a callback. configure must
 * run first, because it fills the token, device fields, network status source and user agent that
 * call reads on every request. call launches a coroutine that, on the IO dispatcher, checks
 * preconditions, builds the URL and headers, and converts the body. It then suspends in await
 * until OkHttp answers, and turns the outcome into a Response for the callback. A failure during
 * the call becomes status -1 with the exception message.
 */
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
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request as OkHttpRequest
import okhttp3.RequestBody as OkHttpRequestBody
import okhttp3.Response as OkHttpResponse

@Suppress("EXPERIMENTAL_API_USAGE")
class OkHttpNetwork : Network {

    /**
     * Every read of coroutineContext creates a new Job, so launched coroutines share no parent job
     * and cannot be cancelled together.
     */
    private val coroutineScope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = Job() + Dispatchers.Default
    }

    private var enforceUrlPreconditions: Boolean = false // Configured in `configure`
    private val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_CONNECT_IN_MILLIS, TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT_READ_IN_MILLIS, TimeUnit.MILLISECONDS)
            .cache(null)
            .build()

    // Configured in `configure`
    private var accessToken: String? = null
    private lateinit var deviceModel: String
    private lateinit var deviceOS: String
    /**
     * Invoked for each request, so X-Network reflects the status when the request is sent rather
     * than when it was configured.
     */
    private lateinit var networkStatusProvider: () -> String
    private lateinit var userAgent: String

    /**
     * Requires configure to have run first; otherwise reading a lateinit field throws while the
     * request is built, outside the try, and callback is not invoked.
     */
    override fun call(request: Request, callback: (response: Response) -> Unit) {
        coroutineScope.launch {
            val response = withContext(Dispatchers.IO) {
                // Kotlin assert only checks when JVM assertions are enabled; otherwise these
                // preconditions are skipped.
                if (enforceUrlPreconditions) {
                    assert(!request.url.contains("?")) { "request url must not contain queries: ${request.url}" }
                }

                if (request.method == Request.Method.GET) {
                    assert(request.body == null) { "request body not allowed for GET requests" }
                }

                // Joins the query with ? or &: url "/x" and query "a=1" give "/x?a=1", while url
                // "/x?b=2" gives "/x?b=2&a=1".
                val url = request.query?.let {
                    request.url + if (request.url.contains("?"))
                        "&$it"
                    else
                        "?$it"
                } ?: request.url

                val okHttpRequestBuilder = OkHttpRequest.Builder()
                        .header("User-Agent", userAgent)
                        .apply {
                            // X-Access-Token is sent only when a token was configured.
                            accessToken?.let {
                                header("X-Access-Token", it)
                            }
                        }
                        .header("X-Device-Model", deviceModel)
                        .header("X-Device-OS", deviceOS)
                        .header("X-Network", networkStatusProvider.invoke())
                        .header("X-Language", Locale.getDefault().language.lowercase(Locale.ROOT))
                        .header("X-Region", Locale.getDefault().country.lowercase(Locale.ROOT))
                        .header("Accept", JSON_MEDIA_TYPE_STRING)
                        .url(url)
                        .run {
                            // Every method except GET sends a body; a null body becomes an empty
                            // JSON object in toOkHttpRequestBody.
                            when (request.method) {
                                Request.Method.GET -> get()
                                Request.Method.POST -> post(request.body.toOkHttpRequestBody())
                                Request.Method.PUT -> put(request.body.toOkHttpRequestBody())
                                Request.Method.PATCH -> patch(request.body.toOkHttpRequestBody())
                                Request.Method.DELETE -> delete(request.body.toOkHttpRequestBody())
                            }
                        }
                        .build()

                try {
                    val response = okHttpClient.newCall(okHttpRequestBuilder).await()
                    // A missing body becomes an empty string, and reading the body here keeps that
                    // blocking read on the IO dispatcher.
                    Response(response.code, response.body?.string().orEmpty())
                } catch (ex: Exception) {
                    // Error, no operation, no signal -> statusCode -1
                    Response(-1, ex.message.orEmpty())
                }
            }
            // Runs after withContext returns, on the Default dispatcher rather than on an IO or
            // main thread.
            callback(response)
        }
    }

    override fun configure(configuration: BackendConfiguration) {
        accessToken = configuration.accessToken
        deviceModel = configuration.deviceModel
        deviceOS = configuration.deviceOS
        networkStatusProvider = configuration.networkStatusProvider
        enforceUrlPreconditions = configuration.enforceUrlPreconditions
        // For example, brand "Brand" and version "1.2" give "Brand/Android/1.2".
        userAgent = "${configuration.brandName}/Android/${configuration.appVersion}"
    }

    /**
     * Enqueues the call and suspends until it responds or fails; cancelling the coroutine cancels the call.
     */
    private suspend fun Call.await(): OkHttpResponse = suspendCancellableCoroutine { continuation ->
        val callback = ContinuationCallback(this, continuation)
        enqueue(callback)
        // Registered after enqueue, so cancelling the coroutine calls the callback's invoke, which
        // cancels the OkHttp call.
        continuation.invokeOnCancellation(callback)
    }

    /**
     * Resumes the continuation with the call's result and cancels the call when invoked as a cancellation handler.
     */
    private class ContinuationCallback(
            private val call: Call,
            private val continuation: CancellableContinuation<OkHttpResponse>
    ) : Callback, (Throwable?) -> Unit {
        override fun onResponse(call: Call, response: OkHttpResponse) {
            // The open response goes to await's caller, which reads its body.
            continuation.resumeWith(Result.success(response))
        }

        override fun onFailure(call: Call, e: IOException) {
            // Don't bother with resuming the continuation if the call is already cancelled.
            if (call.isCanceled()) return
            continuation.resumeWith(Result.failure(e))
        }

        /**
         * Used as the cancellation handler, so any error thrown by cancel is swallowed and does
         * not escape it.
         */
        override fun invoke(cause: Throwable?) {
            try {
                call.cancel()
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Construct a new OkHttp request body based on the backend RequestBody
     */
    private fun RequestBody?.toOkHttpRequestBody(): OkHttpRequestBody {
        // BodyString is always labelled JSON, whatever its content. ImagePart becomes a
        // single-part multipart form, and ImageRequest sends the raw bytes with their own mime
        // type.
        return when (this) {
            is RequestBody.BodyString -> content.toRequestBody(JSON_MEDIA_TYPE_STRING.toMediaType())
            is RequestBody.ImagePart -> {
                MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(name, filename, content.toRequestBody(mimeType.toMediaType(), 0, content.size))
                        .build()
            }
            is RequestBody.ImageRequest -> content.toRequestBody(mimeType.toMediaType(), 0, content.size)
            null -> JSON_EMPTY_BODY.toRequestBody(JSON_MEDIA_TYPE_STRING.toMediaType())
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
         * Used both for the Accept header and as the content type of JSON bodies.
         */
        private const val JSON_MEDIA_TYPE_STRING = "application/json; charset=utf-8"

        private const val JSON_EMPTY_BODY = "{}"
    }
}
