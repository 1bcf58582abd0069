/*
 * Provides one cached three-argument function. Apart from its key and the text given to p_2.S, it
 * matches the co-host variant: it calls L.a with M_2.i(i_2.a_5, SpacingTokens.spacing6) and
 * ignores its p0.c_2 argument.
 */
package dk.talromex.screens.rental_ad.edit

import K0.m_2
import K0.p_2
import S0.c_2
import W0.i_2
import androidx.compose.foundation.layout.M_2
import dk.talromex.components.theme.SpacingTokens
import o0.L

object `ComposableSingletons$RentalAdEditCoHostsActivityKt` {
    /**
     * The key 7887518 appears both in c_2.b and in p_2.S, and a change to one needs the same
     * change in the other.
     */
    internal val lambda_1: Function3<p0.c_2, m_2, Int, Unit> =
        c_2.b(
            7887518,
            false,
        ) { itemScope: p0.c_2, composer: m_2, changed: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 17) == 16 && composer.j()) {
                // Masking changed with 17 keeps bits 0 and 4. For example, 18 becomes 16 and can
                // skip, while 17 and 1 keep bit 0 set and never skip.
                composer.L()
            } else {
                if (p_2.J()) {
                    p_2.S(
                        7887518,
                        changed,
                        -1,
                        "dk.talromex.screens.rental_ad.edit.ComposableSingletons\$RentalAdEditCoHostsActivityKt.lambda-1.<anonymous> (RentalAdEditCoHostsActivity.kt:174)"
                    )
                }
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
