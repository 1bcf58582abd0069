package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the top of a view to the top of the parent.
 */
internal object ScreenViewTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        // Only the top edge is linked. The other edges are left to the caller.
        constraintScope.top.linkTo(constraintScope.parent.top)
    }
}
