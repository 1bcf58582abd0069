/*
 * Holds one cached three-argument function whose body passes L.a a value built by M_2.i from
 * i_2.a_5 and SpacingTokens.spacing6. The work runs between matching p_2.S and p_2.R calls. The
 * p0.c_2 argument is never read.
 */
package dk.talromex.screens.rental_ad.edit

import K0.m_2
import K0.p_2
import S0.c_2
import W0.i_2
import androidx.compose.foundation.layout.M_2
import dk.talromex.components.theme.SpacingTokens
import o0.L

object `ComposableSingletons$RentalAdEditCoHostActivityKt` {
    internal val lambda_1: Function3<p0.c_2, m_2, Int, Unit> =
        c_2.b(
            -84206210,
            false,
        ) { itemScope: p0.c_2, composer: m_2, changed: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 17) == 16 && composer.j()) {
                // With a mask of 17, a changed value of 16 or 18 leaves 16 and lands here when
                // composer.j() is true. A value of 0 or 17 always runs the body.
                composer.L()
            } else {
                if (p_2.J()) {
                    p_2.S(
                        -84206210,
                        changed,
                        -1,
                        "dk.talromex.screens.rental_ad.edit.ComposableSingletons\$RentalAdEditCoHostActivityKt.lambda-1.<anonymous> (RentalAdEditCoHostActivity.kt:251)"
                    )
                }
                // spacing6 is the only value that comes from the theme. The composer is forwarded
                // with the flag 0.
                L.a(
                    M_2.i(
                        i_2.a_5,
                        SpacingTokens.spacing6
                    ),
                    composer,
                    0
                )
                if (p_2.J()) {
                    p_2.R()
                }
            }
        } as Function3<p0.c_2, m_2, Int, Unit>
}
