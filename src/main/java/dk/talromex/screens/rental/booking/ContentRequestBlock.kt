/*
 * Wraps a caller's request block: p and e get fixed values first, then the block runs on the same
 * request.
 */
package dk.talromex.screens.rental.booking

import Ba.e_2
import Ga.H_2
import Ga.e
import Ga.h_2

class ContentRequestBlock(private val block: e_2.() -> Unit) : (e_2) -> Unit {
    override fun invoke(request: e_2) {
        request.p(H_2.f())
        request.e(h_2.a_2.d())
        block(request)
    }
}
