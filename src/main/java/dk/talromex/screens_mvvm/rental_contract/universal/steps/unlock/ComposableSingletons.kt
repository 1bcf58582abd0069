package dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock

import c1.i_2
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.utils.L10n
import j1.c_2

/**
 * Static singletons to avoid allocations for composable lambdas.
 */
internal object ComposableSingletons {
    internal object RentalContractUnlockGsmActivityKt {
        /**
         * Kept in a field so each use shares this one lambda instance instead of allocating a new
         * one per composition.
         */
        internal val `lambda-1`: Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> =
            c_2.c(-985531127, false) { talroMexTopAppBar: TalroMexTopAppBarTitleScope, composer: i_2, changed: Int ->
                var dirty = changed
                // Record whether the title scope changed since the last composition
                if ((changed and 0xe) == 0) {
                    dirty = dirty or if (composer.N(talroMexTopAppBar)) 4 else 2
                }
                // Skip when nothing changed and the composer allows skipping
                if (((dirty and 0x5b) xor 0x12) == 0 && composer.s()) {
                    composer.A()
                } else {
                    // Reached only when skipping is not allowed; the title text comes from
                    // localized strings.
                    talroMexTopAppBar.Title(
                        L10n.Rental.Contract.Steps.UnlockGsm.title,
                        null,
                        null,
                        composer,
                        (dirty shl 9) and 0x1c00,
                        6,
                    )
                }
            } as Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit>
    }
}
