package dk.talromex.backend

import http.ContentType
import http.ContentTypeSupport
import http.ContentTypes
import io.ktor.client.request.HttpRequestBuilder

class PatchRequestBlock(private val block: HttpRequestBuilder.() -> Unit) : (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {
        request.contentType(ContentTypes.patch)
        ContentTypeSupport.setup(request, ContentType.JsonConfig.json)
        // The caller's block runs after the PATCH defaults, so its settings apply last.
        block(request)
    }
}
