/*
 * Extension functions that turn a path, optional query items and an optional body into a Request
 * against the transport's baseUrl, pass it to network.call, and check the returned status. The
 * public verb helpers only choose the HTTP method: string bodies go through request and
 * buildRequest, and RequestBody payloads go through uploadImageRequest and
 * buildUploadImageRequest. Status 200 plus any codes the caller lists count as success. Any other
 * status is reported to errorHandler, and the callback still receives the body in every case.
 */
@file:JvmName("ApiNetTransportKt")

package dk.talromex.backend.backend.transport

import dk.talromex.backend.backend.configuration.BackendNetworkError
import dk.talromex.backend.backend.networking.QueryItem
import dk.talromex.backend.backend.networking.Request
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.backend.networking.toQuery

/**
 * Joins baseUrl and path by plain concatenation, so any slash between them must already be on one
 * side; a null query or body stays null in the Request.
 */
private fun ApiNetTransport.buildRequest(
    method: Request.Method,
    path: String,
    query: List<QueryItem>?,
    body: String?
): Request {
    val path = baseUrl + path
    val query = query?.toQuery()
    val body = body?.let { RequestBody.BodyString(it) }
    return Request(method, path, query, body)
}

private fun ApiNetTransport.buildUploadImageRequest(
    method: Request.Method,
    path: String,
    query: List<QueryItem>?,
    body: RequestBody
): Request {
    // Works like buildRequest but passes the given RequestBody through unchanged instead of
    // wrapping a string.
    return Request(method, baseUrl + path, query?.toQuery(), body)
}

fun ApiNetTransport.delete(
    path: String,
    query: List<QueryItem>? = null,
    acceptedErrorCodes: List<Int> = emptyList(),
    callback: (body: String) -> Unit
) = request(Request.Method.DELETE, path, query, null, acceptedErrorCodes, callback)

fun ApiNetTransport.get(
    path: String,
    query: List<QueryItem>? = null,
    acceptedErrorCodes: List<Int> = emptyList(),
    callback: (body: String) -> Unit
) = request(Request.Method.GET, path, query, null, acceptedErrorCodes, callback)

fun ApiNetTransport.patch(
    path: String,
    query: List<QueryItem>? = null,
    body: String? = null,
    acceptedErrorCodes: List<Int> = emptyList(),
    callback: (body: String) -> Unit
) = request(Request.Method.PATCH, path, query, body, acceptedErrorCodes, callback)

fun ApiNetTransport.post(
    path: String,
    query: List<QueryItem>? = null,
    body: String? = null,
    acceptedErrorCodes: List<Int> = emptyList(),
    callback: (body: String) -> Unit
) = request(Request.Method.POST, path, query, body, acceptedErrorCodes, callback)

private fun ApiNetTransport.request(
    method: Request.Method,
    path: String,
    query: List<QueryItem>?,
    body: String?,
    acceptedErrorCodes: List<Int> = emptyList(),
    callback: (body: String) -> Unit
) {
    // Separator check between base URL and path; it has no effect
    if (baseUrl.last() != path.first() && !baseUrl.endsWith("/") && !path.startsWith("/")) {
    }
    network.call(buildRequest(method, path, query, body)) { response ->
        val allAcceptedErrorCodes = listOf(200) + acceptedErrorCodes
        if (!allAcceptedErrorCodes.contains(response.status)) {
            // The reported URL is baseUrl + path, without the query string.
            errorHandler.invoke(BackendNetworkError(response.status, baseUrl + path, response.body))
        }
        // Runs after errorHandler and for every status, and the callback is never told the status,
        // so callers receive error bodies as if they were normal ones.
        callback.invoke(response.body)
    }
}

private fun ApiNetTransport.uploadImageRequest(
    method: Request.Method,
    path: String,
    query: List<QueryItem>?,
    body: RequestBody,
    acceptedErrorCodes: List<Int> = emptyList(),
    callback: (body: String) -> Unit
) {
    // Separator check between base URL and path; it has no effect
    if (baseUrl.last() != path.first() && !baseUrl.endsWith("/") && !path.startsWith("/")) {
    }
    network.call(buildUploadImageRequest(method, path, query, body)) { response ->
        val allAcceptedErrorCodes = listOf(200) + acceptedErrorCodes
        if (!allAcceptedErrorCodes.contains(response.status)) {
            errorHandler.invoke(BackendNetworkError(response.status, baseUrl + path, response.body))
        }
        callback.invoke(response.body)
    }
}

/**
 * Kotlin picks this overload over the String one only when body is a RequestBody; leaving body out
 * or passing null selects the string version.
 */
fun ApiNetTransport.patch(
    path: String,
    query: List<QueryItem>? = null,
    body: RequestBody,
    acceptedErrorCodes: List<Int> = emptyList(),
    callback: (body: String) -> Unit
) = uploadImageRequest(Request.Method.PATCH, path, query, body, acceptedErrorCodes, callback)

fun ApiNetTransport.post(
    path: String,
    query: List<QueryItem>? = null,
    body: RequestBody,
    acceptedErrorCodes: List<Int> = emptyList(),
    callback: (body: String) -> Unit
) = uploadImageRequest(Request.Method.POST, path, query, body, acceptedErrorCodes, callback)

fun ApiNetTransport.put(
    path: String,
    query: List<QueryItem>? = null,
    body: String? = null,
    acceptedErrorCodes: List<Int> = emptyList(),
    callback: (body: String) -> Unit
) = request(Request.Method.PUT, path, query, body, acceptedErrorCodes, callback)
