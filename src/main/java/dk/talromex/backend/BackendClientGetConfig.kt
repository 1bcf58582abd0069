package dk.talromex.backend

import Ga.H_2
import io.ktor.client.request.HttpRequestBuilder

internal class BackendClientGetConfig(
    private val block: HttpRequestBuilder.() -> Unit
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        request.p(H_2.b.b())
        // Caller block runs last, so it can override the setting applied above.
        request.block()
    }
}
