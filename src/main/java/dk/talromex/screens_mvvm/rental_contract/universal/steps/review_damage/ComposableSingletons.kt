/*
 * Holds one cached composable lambda that draws the review-damage title inside a top-app-bar title
 * scope. It works out change flags for scope, and then either skips the title or passes those
 * flags on to Title.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_damage

import c1.i_2

import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.utils.L10n

import j1.c_2

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$RentalContractReviewDamageActivityKt` {
    internal var lambda_1: (TalroMexTopAppBarTitleScope, i_2, Int) -> Unit = c_2.c(
        -985530557,
        false,
        { scope: TalroMexTopAppBarTitleScope, composer: i_2?, changed: Int ->
            var dirty = changed

            if ((dirty and 0xe) == 0) {
                // Runs only when the low bits (mask 0xe) carry no flag for scope yet; it then sets
                // 4 or 2 from the call's result.
                dirty = dirty or if (composer!!.N(scope)) 4 else 2
            }

            // Skip the title when nothing it depends on has changed
            if (((dirty and 0x5b) xor 0x12) == 0 && composer!!.s()) {
                composer.A()
            } else {
                // The flags for scope are shifted up by 9 bits, so 4 becomes 0x800, which still
                // lies inside the 0x1c00 mask.
                scope.Title(
                    L10n.Rental.Contract.Steps.ReviewDamage.title,
                    null,
                    null,
                    composer,
                    (dirty shl 9) and 0x1c00,
                    6,
                )
            }
        },
    ) as (TalroMexTopAppBarTitleScope, i_2, Int) -> Unit
}
