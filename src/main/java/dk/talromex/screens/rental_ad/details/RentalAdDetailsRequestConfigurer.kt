package dk.talromex.screens.rental_ad.details

import request.RequestBuilder

import http.ContentType
import http.ContentTypes
import http.contentType

/**
 * Sets the required headers in a Request for this endpoint
 * - Accept
 * - Content-Type
 */
class RentalAdDetailsRequestConfigurer(private val block: RequestBuilder.() -> Unit) : (RequestBuilder) -> Unit {

    override fun invoke(request: RequestBuilder) {
        request.apply {
            accept(ContentTypes.APPLICATION_JSON)
            contentType(ContentType.JsonConfig.DEFAULT.toContentType())
            // The caller's block runs last, so it can override the Accept and Content-Type set
            // above.
            block()
        }
    }
}
