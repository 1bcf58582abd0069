/*
 * A ConstraintLayout constrain block that places an element between the parent's start and the
 * given action button.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ActionButtonConstraints(private val actionButtonRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        // fill the space between the parent's start and the action button
        start.linkTo(parent.start)
        end.linkTo(actionButtonRef.start)
        // Stretches the width to span both links, so the element cannot run over the button as
        // wrap-content could.
        width = Dimension.fillToConstraints
    }
}
