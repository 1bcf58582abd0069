package dk.talromex.backend

import requests.RequestBuilder

/**
 * A single shared, stateless configuration block that changes nothing.
 */
object PatchNoOpBlock : (RequestBuilder) -> Unit {

    // Default request configuration: leaves the request unchanged
    override fun invoke(request: RequestBuilder) {
    }
}
