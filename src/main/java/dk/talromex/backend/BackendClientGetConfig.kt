/*
 * Request configurer that sets GET, then applies the caller's block, which may override it.
 */
package dk.talromex.backend

import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder

internal class BackendClientGetConfig(
    private val block: HttpRequestBuilder.() -> Unit
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Get
        request.block()
    }
}
