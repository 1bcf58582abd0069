/*
 * Turns a request-builder block into a configurer that makes each request a JSON POST and then
 * applies the caller's block.
 */
package dk.talromex.screens.rental_ad.details

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

internal class ApplyRequestSettings(
    private val block: HttpRequestBuilder.() -> Unit
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Post
        builder.contentType(ContentType.Application.Json)
        // Runs after the defaults, so the block can still override the method or content type.
        builder.block()
    }
}
