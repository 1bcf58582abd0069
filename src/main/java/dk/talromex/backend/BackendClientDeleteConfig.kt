package dk.talromex.backend

import Ba.e_2
import Ga.G_2
import Ga.H_2
import Ga.h_2

internal class BackendClientDeleteConfig(
    private val block: e_2.() -> Unit
) : (e_2) -> Unit {
    override fun invoke(request: e_2) {
        request.p(H_2.b.a())
        G_2.e(request, h_2.a_2.a.d())
        // Caller block runs last, so it can override the settings applied above.
        request.block()
    }
}
