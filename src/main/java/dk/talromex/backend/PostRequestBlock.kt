package dk.talromex.backend

import http.ContentType
import http.ContentTypes
import http.setBody
import request.RequestBuilder

internal class PostRequestBlock(
    private val block: RequestBuilder.() -> Unit,
) : (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.apply {
            contentType(ContentTypes.json())
            setBody(ContentType.JsonConfig.value())
            // The caller's block runs last, so it can override the JSON content type and body set
            // above.
            block()
        }
    }
}
