/*
 * Flips remeasureRequesterState and calls constraintSet.j(true). Any measure policy that reads
 * that state then runs again.
 */
package dk.talromex.screens.selectlocation

import K0.r0_2

import V1.s_2

class ConstraintLayoutRemeasureAction(
    private val remeasureRequesterState: r0_2<Boolean>,
    private val constraintSet: s_2
) : () -> Unit {
    override fun invoke() {
        val value = remeasureRequesterState
        // Only the change matters, not the value: true becomes false and false becomes true.
        val b = !remeasureRequesterState.value
        value.setValue(b)
        constraintSet.j(true)
    }
}
