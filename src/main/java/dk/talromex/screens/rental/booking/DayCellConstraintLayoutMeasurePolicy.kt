/*
 * Measures a day cell's constraint layout: the result of measurer.i, given constraints, layout
 * direction, constraint set, children and optimization level, supplies the width and height. The
 * layout is then made at that size with a placement block sharing the same measurer and children.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import V1.G_2
import V1.s_2

class DayCellConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: G_2,
    private val constraintSet: s_2,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading the states subscribes this measurement to their changes
        contentTracker.value
        val size = measurer.i(constraints, layoutDirection, constraintSet, measurables,
            optimizationLevel,)
        // DayCellConstraintLayoutRemeasureAction toggles this state, so each toggle leads back
        // into this measure.
        remeasureRequesterState.value
        return layout(size.width, size.height,
            placementBlock = DayCellConstraintLayoutMeasureBlock(measurer, measurables),
        )
    }
}
