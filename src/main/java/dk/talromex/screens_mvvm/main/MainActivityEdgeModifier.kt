/*
 * Composed modifier callback that combines the incoming modifier with one built from the start,
 * end and bottom flags.
 */
package dk.talromex.screens_mvvm.main

import b8.k_2
import b8.q_2

import c1.i_2

import n1.f_2

import r0.f0_2

private class MainActivityEdgeModifier(
    private val start: Boolean,
    private val end: Boolean,
    private val bottom: Boolean
) : Function3<f_2, i_2?, Int, f_2> {
    override fun invoke(composed: f_2, composer: i_2?, changed: Int): f_2 {
        // The `!!` throws on a null composer; this call is paired with K() once the result is
        // built.
        composer!!.e(-91240551)
        return f0_2.h(composed, k_2.a(composer.l(q_2.b()).a(), start, false, end, bottom, 0f, 0f, 0f, 0f, composer, 0, 484))
            .also { composer.K() }
    }
}
