/*
 * Wraps a clone of scope.i() in a new H_2. The first call stores it in both start and end. Once
 * both are non-null, each later call sends it to channel.b instead.
 */
package dk.talromex.screens.selectlocation

import K0.r0_2

import V1.H_2
import V1.o_2

import cb.j_2

class ConstraintLayoutStartEndAction(
    private val scope: o_2,
    private val start: r0_2<H_2?>,
    private val end: r0_2<H_2?>,
    private val channel: j_2<H_2>
) : () -> Unit {
    override fun invoke() {
        val state = H_2(scope.i().clone())
        // If only one of start and end is set, both are overwritten with the new value.
        if (start.value != null && end.value != null) {
            channel.b(state)
        } else {
            start.value = state
            end.value = start.value
        }
    }
}
