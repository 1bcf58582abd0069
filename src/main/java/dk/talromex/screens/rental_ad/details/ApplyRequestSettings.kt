package dk.talromex.screens.rental_ad.details

import Ba.HttpRequestBuilder
import Ga.ContentType
import Ga.HttpMethod
import Ga.contentType

internal class ApplyRequestSettings(
    private val block: HttpRequestBuilder.() -> Unit
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.Post
        builder.contentType(ContentType.Application.Json)
        // The caller's block runs last, so it can override the POST method and JSON content type.
        builder.block()
    }
}
