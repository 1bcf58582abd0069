/*
 * A BackendError that keeps the status code, the URL and the returned body.
 */
package dk.talromex.backend.backend.configuration

data class BackendNetworkError(
    val status: Int,
    val url: String,
    val body: String,
) : BackendError()
