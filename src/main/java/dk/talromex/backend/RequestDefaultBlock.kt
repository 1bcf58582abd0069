/*
 * No-op request configuration; invoking it leaves the builder unchanged.
 */
package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder


internal object RequestDefaultBlock : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) = Unit
}
