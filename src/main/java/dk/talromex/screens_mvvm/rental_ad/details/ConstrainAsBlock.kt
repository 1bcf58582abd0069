package dk.talromex.screens_mvvm.rental_ad.details

import b3.e_2
import b3.v_2

/**
 * Stateless object, so one shared instance serves every composition of the button.
 */
internal object ConstrainAsBlock : Function1<e_2, Unit> {
    override fun invoke(constrainAs: e_2) {
        // Links the bottom to the parent's bottom with default margins.
        v_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null)
    }
}
