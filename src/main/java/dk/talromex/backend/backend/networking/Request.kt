/*
 * Holds one outgoing HTTP call: the method, full URL, an optional query string and an optional
 * body.
 */
package dk.talromex.backend.backend.networking

class Request(
    val method: Method,
    val url: String,
    val query: String? = null,
    val body: RequestBody? = null
) {
    enum class Method {
        GET,
        POST,
        PUT,
        PATCH,
        DELETE
    }
}
