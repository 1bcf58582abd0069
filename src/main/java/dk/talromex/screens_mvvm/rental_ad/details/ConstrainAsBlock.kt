package dk.talromex.screens_mvvm.rental_ad.details

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless object, so one shared instance serves every composition of the button.
 */
internal object ConstrainAsBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // Links the bottom to the parent's bottom with default margins.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
