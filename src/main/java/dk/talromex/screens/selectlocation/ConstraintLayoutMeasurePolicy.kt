/*
 * A measure policy for the constraint layout. Each measure reads contentTracker, gets a size from
 * measurer.i using the constraints, layout direction, constraintSet, measurables and
 * optimizationLevel, and reads remeasureRequesterState. It then reports that width and height,
 * with placement left to measurer.
 */
package dk.talromex.screens.selectlocation

import K0.r0_2

import R1.r_2

import V1.G_2
import V1.s_2

import t1.H_2
import t1.I_2
import t1.J_2
import t1.K_2

class ConstraintLayoutMeasurePolicy(
    private val contentTracker: r0_2<Unit>,
    private val measurer: G_2,
    private val constraintSet: s_2,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: r0_2<Boolean>
) : I_2 {
    override fun measure_3p2s80s(scope: K_2, measurables: List<H_2>, constraints: Long): J_2 {
        // Reading the states subscribes this measurement to their changes.
        contentTracker.value
        val layoutSize = measurer.i(constraints, scope.getLayoutDirection(), constraintSet, measurables, optimizationLevel)
        // This state is read on every measure. When ConstraintLayoutRemeasureAction flips the same
        // state, this measure runs again.
        remeasureRequesterState.value
        // ConstraintLayoutMeasureResultBlock keeps measurer and this pass's measurables for
        // placement.
        return K_2.a0(scope, r_2.g(layoutSize), r_2.f(layoutSize), null, ConstraintLayoutMeasureResultBlock(measurer, measurables), 4, null)
    }
}
