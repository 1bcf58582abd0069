package dk.talromex.backend

import Ga.G_2
import Ga.H_2
import Ga.h_2
import io.ktor.client.request.HttpRequestBuilder

internal class BackendClientDeleteConfig(
    private val block: HttpRequestBuilder.() -> Unit
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        request.p(H_2.b.a())
        G_2.e(request, h_2.a_2.a.d())
        // Caller block runs last, so it can override the settings applied above.
        request.block()
    }
}
