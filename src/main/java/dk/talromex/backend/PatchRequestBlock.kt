/*
 * Prepares a request as a JSON PATCH, then applies the caller's configuration.
 */
package dk.talromex.backend

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.client.request.HttpRequestBuilder

class PatchRequestBlock(private val block: HttpRequestBuilder.() -> Unit) : (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Patch
        request.contentType(ContentType.Application.Json)
        // Runs last, so the block may override the method or content type.
        block(request)
    }
}
