package dk.talromex.backend

import io.ktor.client.request.HttpRequestBuilder


/**
 * A single shared, stateless configuration block that changes nothing.
 */
object PatchNoOpBlock : (HttpRequestBuilder) -> Unit {

    // Default request configuration: leaves the request unchanged
    override fun invoke(request: HttpRequestBuilder) {
    }
}
