/*
 * Request configurer that leaves the given HttpRequestBuilder unchanged.
 */
package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder


internal object BackendClientDeleteBlockNoop : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) = Unit
}
