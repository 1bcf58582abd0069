/*
 * Wraps a builder block: each invoke calls builder.p with H_2.b.f() and G_2.e with h_2.a_2.a.d(),
 * and only then runs the block on the same builder.
 */
package dk.talromex.screens.rental.booking

import Ba.e_2
import Ga.G_2
import Ga.H_2
import Ga.h_2

interface RentalBookingPaginationRequest : (e_2) -> Unit

private class RentalBookingPaginationRequestImpl(
    private val block: e_2.() -> Unit,
) : RentalBookingPaginationRequest {
    override fun invoke(builder: e_2) {
        builder.p(H_2.b.f())
        G_2.e(builder, h_2.a_2.a.d())
        block(builder)
    }
}

fun RentalBookingPaginationRequest(block: e_2.() -> Unit): RentalBookingPaginationRequest = RentalBookingPaginationRequestImpl(block)
