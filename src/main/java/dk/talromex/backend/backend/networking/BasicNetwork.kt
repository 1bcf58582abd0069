/*
 * Performs HTTP requests off the main thread and hands each Response back through a callback.
 * configure must run before call, because call reads the lateinit userAgent, deviceModel and
 * deviceOS fields and only configure sets them. call launches a coroutine in the main-dispatcher
 * scope and switches to Dispatchers.IO to build the URL, set headers, write the body and read the
 * reply. It then returns to the main dispatcher to invoke the callback. Failures become a Response
 * with status -1 and the exception message instead of being thrown.
 */
package dk.talromex.backend.backend.networking

import dk.talromex.backend.backend.configuration.BackendConfiguration
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BasicNetwork : Network {
    private lateinit var userAgent: String
    private var accessToken: String? = null
    private lateinit var deviceModel: String
    private lateinit var deviceOS: String
    private var enforceUrlPreconditions: Boolean = false

    private val coroutineScope: CoroutineScope = BasicNetworkCoroutineScope()

    override fun call(request: Request, callback: (response: Response) -> Unit) {
        coroutineScope.launch {

            val response = withContext(Dispatchers.IO) {
                var urlToUse = request.url

                // The query is joined with & when the URL already has one and with ? otherwise, so
                // "a?x=1" plus "y=2" gives "a?x=1&y=2", while "a" plus "y=2" gives "a?y=2".
                if (request.query != null) {
                    urlToUse = if (request.url.contains("?")) {
                        request.url + "&" + request.query
                    } else {
                        request.url + "?" + request.query
                    }
                }

                val httpConnection = URL(urlToUse).openConnection() as HttpURLConnection

                // A random multipart boundary is chosen for each request; the Content-Type header
                // and the body delimiters both use this same value, so they must stay in step.
                val boundary = UUID.randomUUID().toString()
                val end = "\r\n"
                val twoHyphens = "--"

                // Sends the default locale's language code in lowercase, for example "da".
                val language = Locale.getDefault().language.lowercase(Locale.ROOT)

                httpConnection.apply {
                    requestMethod = request.method.toString()
                    setRequestProperty("User-Agent", userAgent)
                    setRequestProperty("X-Access-Token", accessToken)
                    setRequestProperty("X-Device-Model", deviceModel)
                    setRequestProperty("X-Device-OS", deviceOS)
                    setRequestProperty("X-Language", language)
                    setRequestProperty("Accept", "application/json; charset=utf-8")
                    // The header follows the body type: a raw image sends its own MIME type, a
                    // multipart part sends the boundary, and a string body or no body falls back
                    // to JSON.
                    setRequestProperty(
                        "Content-Type", when (request.body) {
                            is RequestBody.ImageRequest -> (request.body as RequestBody.ImageRequest).mimeType
                            is RequestBody.ImagePart -> "multipart/form-data; boundary=$boundary"
                            else -> "application/json; charset=utf-8"
                        }
                    )
                    // Both timeouts are in milliseconds: 30 seconds to read and 5 seconds to
                    // connect.
                    readTimeout = 30000
                    connectTimeout = 5000
                    useCaches = false

                }

                // -1 marks a failed exchange and is also the value the catch block reports.
                var responseStatusCode = -1
                var responseData: String

                try {

                    request.body?.let {
                        // doOutput has to be set before the output stream is fetched, because
                        // HttpURLConnection refuses to write otherwise.
                        httpConnection.doOutput = true
                        val os = when (it) {
                            is RequestBody.BodyString -> httpConnection.outputStream.apply {
                                write((request.body as RequestBody.BodyString).content.toByteArray(
                                    Charsets.UTF_8
                                ))
                            }
                            is RequestBody.ImagePart -> DataOutputStream(httpConnection.outputStream).apply {
                                // Writes a single part in order: CRLF, the --boundary line, the
                                // disposition with name and filename, the part's Content-Type, a
                                // blank line, the raw bytes and finally the closing --boundary--
                                // marker.
                                write(end.toByteArray(Charsets.UTF_8))
                                write("$twoHyphens$boundary".toByteArray(Charsets.UTF_8))
                                write(end.toByteArray(Charsets.UTF_8))
                                write(
                                    "Content-Disposition: form-data; name=\"${(request.body as RequestBody.ImagePart).name}\"; filename=\"${(request.body as RequestBody.ImagePart).filename}\"".toByteArray(
                                        Charsets.UTF_8
                                    )
                                )
                                write(end.toByteArray(Charsets.UTF_8))
                                write("Content-Type: ${(request.body as RequestBody.ImagePart).mimeType}".toByteArray(
                                    Charsets.UTF_8))
                                write(end.toByteArray(Charsets.UTF_8))
                                write(end.toByteArray(Charsets.UTF_8))
                                write((request.body as RequestBody.ImagePart).content)
                                write(end.toByteArray(Charsets.UTF_8))
                                write("$twoHyphens$boundary$twoHyphens".toByteArray(Charsets.UTF_8))
                            }
                            is RequestBody.ImageRequest -> DataOutputStream(httpConnection.outputStream).apply {
                                write((request.body as RequestBody.ImageRequest).content)
                            }
                        }
                        os.flush()
                        os.close()
                    }


                    // Reading responseCode sends the request if that has not happened yet and
                    // waits for the status line.
                    responseStatusCode = httpConnection.responseCode

                    // Statuses from 200 to 399 are read from inputStream and all others from
                    // errorStream; a null stream gives empty response data.
                    val inputStream = if (responseStatusCode in 200..399) {
                        httpConnection.inputStream
                    } else {
                        httpConnection.errorStream
                    }

                    responseData = inputStream?.let {
                        InputStreamReader(it, Charsets.UTF_8).use { reader -> reader.readText() }
                    } ?: ""
                } catch (ex: Exception) {
                    responseStatusCode = -1
                    responseData = ex.message ?: ""
                } finally {
                    // Runs on success and on failure alike, so the connection is released either
                    // way.
                    httpConnection.disconnect()
                }

                Response(responseStatusCode, responseData)
            }
            // withContext has returned by this point, so the callback runs on the scope's main
            // dispatcher.
            callback(response)
        }
    }

    override fun configure(configuration: BackendConfiguration) {
        accessToken = configuration.accessToken
        // For example, brand "Brand" with version "1.2" gives "Brand/Android/1.2".
        userAgent = "${configuration.brandName}/Android/${configuration.appVersion}"
        deviceModel = configuration.deviceModel
        deviceOS = configuration.deviceOS
        enforceUrlPreconditions = configuration.enforceUrlPreconditions
    }
}
