package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Centers the day number in its cell.
 */
internal object DayCellTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        // Centers on both axes, so the number stays in the middle of the cell.
        constraintScope.centerTo(constraintScope.parent)
    }
}
