package dk.talromex.backend

import http.ContentType
import http.ContentTypeSupport
import http.ContentTypes
import requests.RequestBuilder

class PatchRequestBlock(private val block: RequestBuilder.() -> Unit) : (RequestBuilder) -> Unit {

    override fun invoke(request: RequestBuilder) {
        request.contentType(ContentTypes.patch)
        ContentTypeSupport.setup(request, ContentType.JsonConfig.json)
        // The caller's block runs after the PATCH defaults, so its settings apply last.
        block(request)
    }
}
