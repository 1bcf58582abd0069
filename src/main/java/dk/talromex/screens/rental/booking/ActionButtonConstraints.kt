/*
 * Links the start edge of the constrained element to the parent's end edge.
 */
package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.ConstrainScope

internal object ActionButtonConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.end)
    }
}
