/*
 * A constrainAs block for one ConstraintLayout child that hangs between two sibling references
 * given at construction.
 */
package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places a view between the days of week view and the times view.
 */
internal class ScreenViewDaysTimesConstraint(
    private val daysOfWeekViewRef: ConstrainedLayoutReference,
    private val timesViewRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(daysOfWeekViewRef.bottom)
        constraintScope.bottom.linkTo(timesViewRef.top)
        // With both vertical edges linked but a wrapContent height, the view keeps its measured
        // height and is centered in the gap rather than stretched to fill it.
        constraintScope.height = Dimension.wrapContent
    }
}
