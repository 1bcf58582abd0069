package dk.talromex.backend

import http.ContentType
import http.ContentTypes
import http.setBody
import io.ktor.client.request.HttpRequestBuilder

internal class PostRequestBlock(
    private val block: HttpRequestBuilder.() -> Unit,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(requestBuilder: HttpRequestBuilder) {
        requestBuilder.apply {
            contentType(ContentTypes.json())
            setBody(ContentType.JsonConfig.value)
            // The caller's block runs last, so it can override the JSON content type and body set
            // above.
            block()
        }
    }
}
