/*
 * A constrainAs block that links only the child's top edge to the bottom of the given selected
 * period view.
 */
package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places a view below the selected period view.
 */
internal class ScreenViewSelectedPeriodConstraint(
    private val selectedPeriodViewRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(selectedPeriodViewRef.bottom)
    }
}
