package dk.talromex.backend

import request.RequestBuilder

/**
 * A request block that leaves the builder unchanged.
 */
internal object PostDefaultBlock: (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) = Unit
}
