/*
 * Holds three cached three-argument functions that each pass L.a a value from M_2.i(i_2.a_5,
 * spacing) and never read their p0.c_2 argument. They differ only in their key, the text given to
 * p_2.S and the spacing token: spacing6, spacing1 and spacing4 in that order. Each body runs
 * between a p_2.S call and a p_2.R call, both guarded by p_2.J.
 */
package dk.talromex.screens.rental_ad.edit

import K0.m_2
import K0.p_2
import S0.c_2
import W0.i_2
import androidx.compose.foundation.layout.M_2
import dk.talromex.components.theme.SpacingTokens
import o0.L

object `ComposableSingletons$RentalAdEditDeliveryRadiusActivityKt` {
    /**
     * The first value uses spacing6. Its key 745893182 is repeated in p_2.S.
     */
    internal val lambda_1: Function3<p0.c_2, m_2, Int, Unit> =
        c_2.b(
            745893182,
            false,
        ) { itemScope: p0.c_2, composer: m_2, changed: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 17) == 16 && composer.j()) {
                // A changed value of 16 or 18 leaves 16 under mask 17, so this branch runs if
                // composer.j() agrees. A value of 17 leaves 17 and always falls through to the
                // body.
                composer.L()
            } else {
                if (p_2.J()) {
                    p_2.S(
                        745893182,
                        changed,
                        -1,
                        "dk.talromex.screens.rental_ad.edit.ComposableSingletons\$RentalAdEditDeliveryRadiusActivityKt.lambda-1.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:202)"
                    )
                }
                // i_2.a_5 is the base value for all three functions; only the SpacingTokens entry
                // changes between them.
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
    /**
     * The second value swaps in spacing1. The negative key -1164058846 is copied unchanged into
     * p_2.S.
     */
    internal val lambda_2: Function3<p0.c_2, m_2, Int, Unit> =
        c_2.b(
            -1164058846,
            false,
        ) { itemScope: p0.c_2, composer: m_2, changed: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 17) == 16 && composer.j()) {
                composer.L()
            } else {
                if (p_2.J()) {
                    p_2.S(
                        -1164058846,
                        changed,
                        -1,
                        "dk.talromex.screens.rental_ad.edit.ComposableSingletons\$RentalAdEditDeliveryRadiusActivityKt.lambda-2.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:397)"
                    )
                }
                // spacing1 is the only argument that differs from the first function's call.
                L.a(
                    M_2.i(
                        i_2.a_5,
                        SpacingTokens.spacing1
                    ),
                    composer,
                    0
                )
                if (p_2.J()) {
                    p_2.R()
                }
            }
        } as Function3<p0.c_2, m_2, Int, Unit>
    /**
     * The third value uses spacing4 with key -307440542. The rest of its body is the same as the
     * two before it.
     */
    internal val lambda_3: Function3<p0.c_2, m_2, Int, Unit> =
        c_2.b(
            -307440542,
            false,
        ) { itemScope: p0.c_2, composer: m_2, changed: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 17) == 16 && composer.j()) {
                composer.L()
            } else {
                if (p_2.J()) {
                    p_2.S(
                        -307440542,
                        changed,
                        -1,
                        "dk.talromex.screens.rental_ad.edit.ComposableSingletons\$RentalAdEditDeliveryRadiusActivityKt.lambda-3.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:431)"
                    )
                }
                // Swapping this token for another SpacingTokens entry changes only this function's
                // output and leaves the other two as they are.
                L.a(
                    M_2.i(
                        i_2.a_5,
                        SpacingTokens.spacing4
                    ),
                    composer,
                    0
                )
                if (p_2.J()) {
                    // R runs only when this second J call returns true, to match the guarded S
                    // call above.
                    p_2.R()
                }
            }
        } as Function3<p0.c_2, m_2, Int, Unit>
}
