/*
 * Request configurer that leaves the given HttpRequestBuilder unchanged.
 */
package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder


internal object BackendClientGetBlockNoop : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {}
}
