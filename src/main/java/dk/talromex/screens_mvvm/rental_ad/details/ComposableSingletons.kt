package dk.talromex.screens_mvvm.rental_ad.details

import c1.i_2
import dk.talromex.components.composables.FixedButtonScope
import dk.talromex.utils.L10n
import j1.c_2

internal object `ComposableSingletons$RentalAdDetailsActivityKt` {

    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<FixedButtonScope, i_2, Int, Unit> = c_2.c(-985545502, false) {
            scope: FixedButtonScope, composer: i_2, changed: Int ->
        var changed = changed
        // Mark whether the scope argument changed since the last composition
        if (changed and 0xe == 0) {
            changed = changed or if (composer.N(scope)) 0x4 else 0x2
        }
        // Skip recomposition when nothing changed and the composer allows skipping
        if (changed and 0x5b xor 0x12 != 0 || !composer.s()) {
            // Shifting by six moves the scope bits from mask 0xe into 0x380, so 0x4 becomes 0x100.
            scope.FixedButtonText_iJQMabo(L10n.RentalAd.Details.Action.book, 0, composer, changed shl 6 and 0x380, 2)
        } else {
            composer.A()
        }
    } as Function3<FixedButtonScope, i_2, Int, Unit>
}
