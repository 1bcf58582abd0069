/*
 * Prepares a request as a JSON POST and then applies the wrapped builder block, which runs last so
 * its settings are applied after these defaults.
 */
package dk.talromex.screens.users

import http.ContentTypeSupport
import http.JsonConfig
import http.RequestMethod
import request.RequestBuilder

class RequestHeadersBlock(
    private val block: RequestBuilder.() -> Unit
) : (RequestBuilder) -> Unit {
    override fun invoke(
        request: RequestBuilder,
    ) {
        request.setMethod(RequestMethod.post)

        ContentTypeSupport.configure(
            request,
            JsonConfig.SupportedApiContentType.json,
        )

        block(request)
    }
}
