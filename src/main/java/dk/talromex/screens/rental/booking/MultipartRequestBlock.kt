/*
 * Sets p and e, then hands the parts, wrapped in p_2, to k and null to l.
 */
package dk.talromex.screens.rental.booking

import Ba.e_2
import Ca.p_2
import Ga.H_2
import Ga.e
import Ga.h_2

class MultipartRequestBlock(private val parts: List<Any>) : (e_2) -> Unit {
    override fun invoke(request: e_2) {
        request.p(H_2.f())
        request.e(h_2.d_2.a())

        request.k(p_2(parts))
        request.l(null)
    }
}
