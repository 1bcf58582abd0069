/*
 * Provides one cached function for a TopAppBarTitleScope that draws nothing. When it does not
 * skip, it only makes the paired p_2.S and p_2.R calls, each guarded by p_2.J. Its titleScope
 * argument is never read.
 */
package dk.talromex.screens.rental_ad.edit

import K0.m_2
import K0.p_2
import S0.c_2
import dk.talromex.components.composables.TopAppBarTitleScope

object `ComposableSingletons$RentalAdEditDeliveryRangePriceActivityKt` {
    /**
     * The same key 1033002895 goes to both c_2.b and p_2.S.
     */
    internal val lambda_1: Function3<TopAppBarTitleScope, m_2, Int, Unit> =
        c_2.b(
            1033002895,
            false,
        ) { titleScope: TopAppBarTitleScope, composer: m_2, changed: Int ->
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 17) == 16 && composer.j()) {
                // Under mask 17, a changed value of 16 or 18 gives 16 and may skip here. A value
                // of 17 or 0 goes to the else branch, which still only makes the guarded p_2
                // calls.
                composer.L()
            } else {
                if (p_2.J()) {
                    p_2.S(
                        1033002895,
                        changed,
                        -1,
                        "dk.talromex.screens.rental_ad.edit.ComposableSingletons\$RentalAdEditDeliveryRangePriceActivityKt.lambda-1.<anonymous> (RentalAdEditDeliveryRangePriceActivity.kt:81)"
                    )
                }
                // The title slot is left empty
                if (p_2.J()) {
                    // Nothing runs between S and R, so the else branch differs from the skip
                    // branch only by these guarded calls.
                    p_2.R()
                }
            }
        } as Function3<TopAppBarTitleScope, m_2, Int, Unit>
}
