/*
 * On each call, wraps a clone of scope.i() in a new H_2 and passes it to channel.b once start and
 * end are both set, otherwise seeds both states with it.
 */
package dk.talromex.screens.main

import V1.H_2
import V1.o_2
import androidx.compose.runtime.MutableState
import cb.j_2

class ContextualCardSetRentalAction(
    private val scope: o_2,
    private val start: MutableState<H_2?>,
    private val end: MutableState<H_2?>,
    private val channel: j_2<H_2>,
) : () -> Unit {
    override fun invoke() {
        val currentConstraintSet = scope.i()
        val snapshot = H_2(currentConstraintSet.clone())
        if (start.value != null && end.value != null) channel.b(snapshot)
        else {
            start.value = snapshot
            // Both states are now non-null, so the next call goes to the channel unless one is
            // cleared first.
            end.value = start.value
        }
    }
}
