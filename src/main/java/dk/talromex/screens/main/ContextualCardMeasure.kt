/*
 * Turns a measurer and its measurables into a placement lambda that, when run, calls the
 * measurer's h extension on the given placement scope.
 */
package dk.talromex.screens.main

import V1.G_2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class ContextualCardMeasure(
    private val measurer: G_2,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.h(measurables)
        }
    }
}
