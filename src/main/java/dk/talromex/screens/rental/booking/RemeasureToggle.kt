/*
 * Requests a new measurement: flipping the boolean invalidates the measure policy that reads it,
 * and knownDirty marks the inline constraint set as changed.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureToggle(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
