/*
 * Snapshots the layout scope's container as a raw constraint set. While start or end is still
 * null, the snapshot seeds both states. Once both hold a set, each new snapshot is offered to the
 * channel.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class RangeSelectionAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>,
) : Function0<Unit> {
    override fun invoke() {
        val transaction = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend does not suspend, so this works from a plain non-suspending call.
            channel.trySend(transaction)
        } else {
            start.value = transaction
            // End receives the same instance as start, so both begin equal.
            end.value = start.value
        }
    }
}
