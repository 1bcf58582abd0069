/*
 * Flips remeasureRequesterState, which the measure policy reads, so measurement runs again, then
 * calls constraintSet.j(true).
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableState
import V1.s_2

class DayCellConstraintLayoutRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: s_2,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.j(true)
    }
}
