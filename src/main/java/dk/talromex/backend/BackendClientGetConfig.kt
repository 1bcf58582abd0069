package dk.talromex.backend

import Ba.e_2
import Ga.H_2

internal class BackendClientGetConfig(
    private val block: e_2.() -> Unit
) : (e_2) -> Unit {
    override fun invoke(request: e_2) {
        request.p(H_2.b.b())
        // Caller block runs last, so it can override the setting applied above.
        request.block()
    }
}
