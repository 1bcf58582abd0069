/*
 * Placement block for the day cell: invoked with a placement scope, it passes that scope and the
 * children to measurer.h.
 */
package dk.talromex.screens.rental.booking

import V1.G_2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class DayCellConstraintLayoutMeasureBlock(
    private val measurer: G_2,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.h(scope, measurables)
    }
}
