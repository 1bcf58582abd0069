/*
 * Measure policy for the constraint layout. It reads the content tracker, asks the measurer to
 * solve the inline constraint set against the incoming constraints, layout direction and
 * optimization level, and then reads the remeasure flag. It reports the solved width and height,
 * and hands placement to a ConstraintLayoutMeasureBlock. The two state reads connect it to the
 * content classes that write the tracker and to RemeasureToggle, which flips the flag.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading the tracker makes measurement follow every recomposition of the content.
        contentTracker.value

        // The layout reports exactly this solved size, so its width and height come from the
        // solver rather than from the incoming constraints directly.
        val contentSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )

        // Reading this state lets a toggle of it request a new measurement.
        remeasureRequesterState.value
        // Placement reuses the same measurer and measurables, so it runs on the results of this
        // measurement.
        return layout(contentSize.width, contentSize.height, placementBlock = ConstraintLayoutMeasureBlock(measurer = measurer, measurables = measurables))
    }
}
