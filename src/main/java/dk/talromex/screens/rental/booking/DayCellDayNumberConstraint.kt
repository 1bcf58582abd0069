package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the dot of a day cell centered below the day number text
 */
internal class DayCellDayNumberConstraint(private val dayNumberText: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.centerHorizontallyTo(dayNumberText)
        // Only the top edge is linked, so the dot hangs below the number and does not shift it.
        constraintScope.top.linkTo(dayNumberText.bottom)
    }
}
