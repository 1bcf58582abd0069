package dk.talromex.backend

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.client.request.HttpRequestBuilder

internal class PostRequestBlock(
    private val block: HttpRequestBuilder.() -> Unit,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(requestBuilder: HttpRequestBuilder) {
        requestBuilder.apply {
            contentType(ContentType.Application.Json)
            method = HttpMethod.Post
            // The caller's block runs last, so it can override the JSON content type and method set
            // above.
            block()
        }
    }
}
