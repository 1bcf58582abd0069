package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableState
import V1.H_2
import V1.o_2
import cb.j_2

class DayCellClickAction(
    private val scope: o_2,
    private val start: MutableState<H_2?>,
    private val end: MutableState<H_2?>,
    private val channel: j_2,
) : () -> Unit {
    override fun invoke() {
        H_2(scope.i().clone()).let { update ->
            // The first update fills both states; later ones are sent through the channel.
            if (start.value == null || end.value == null) {
                start.value = update
                // Both states now hold the same H_2 instance. If only one was null, the other is
                // overwritten too.
                end.value = start.value
            } else {
                channel.b(update)
            }
        }
    }
}
