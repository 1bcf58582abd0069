/*
 * Implements a title function directly as a Function3 object instead of building it through c_2.b.
 * It first works out a dirty mask from the changed flags and composer.T(titleScope). It then
 * either skips or calls TopAppBarKt.TopAppBarTitle with the extra-equipment title text, wrapped in
 * guarded p_2.S and p_2.R calls.
 */
package dk.talromex.screens.rental_ad.edit

import K0.m_2
import K0.p_2
import dk.talromex.components.composables.TopAppBarKt
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

/**
 * The single object instance is the only Function3 here; it is not wrapped by c_2.b, so no key is
 * registered alongside it.
 */
internal object RentalAdEditExtraEquipmentActivityLambda1 : Function3<TopAppBarTitleScope, m_2, Int, Unit> {
    override operator fun invoke(
        titleScope: TopAppBarTitleScope,
        composer: m_2,
        changed: Int,
    ) {
        // dirty starts as the caller's flags and may gain bit 1 or bit 2 below before any test
        // reads it.
        var dirty = changed
        // Record whether the receiver scope changed when the caller did not say
        if ((dirty and 6) == 0) {
            // This runs only when bits 1 and 2 are both clear. For example, changed 16 becomes 20
            // when T returns true and 18 when it returns false.
            dirty = dirty or (if (composer.T(titleScope)) 4 else 2)
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((dirty and 19) == 18 && composer.j()) {
            // Under mask 19, only 18 passes. So changed 16 with T false gives 18 and can skip,
            // while T true gives 20, which masks to 16 and runs the body.
            composer.L()
        } else {
            if (p_2.J()) {
                p_2.S(
                    -2043285169,
                    dirty,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.ComposableSingletons\$RentalAdEditExtraEquipmentActivityKt.lambda-1.<anonymous> (RentalAdEditExtraEquipmentActivity.kt:76)"
                )
            }
            // dirty and 14 forwards just bits 1 to 3. For example, dirty 20 passes 4 and dirty 18
            // passes 2, which lets the callee see whether titleScope changed.
            TopAppBarKt.TopAppBarTitle(titleScope, L10n.RentalAd.Owner.ExtraEquipment.title, null, null, composer, dirty and 14, 6)
            if (p_2.J()) {
                p_2.R()
            }
        }
    }
}
