/*
 * Request configurer that sets DELETE and a JSON content type, then applies the caller's block.
 */
package dk.talromex.backend

import io.ktor.http.HttpMethod
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.client.request.HttpRequestBuilder

internal class BackendClientDeleteConfig(
    private val block: HttpRequestBuilder.() -> Unit
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Delete
        request.contentType(ContentType.Application.Json)
        // The block runs last, so it can override the method or content type set above.
        request.block()
    }
}
