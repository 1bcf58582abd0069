/*
 * Holds one internal function value that renders the localized condition step title inside a
 * TalroMexTopAppBarTitleScope, either calling Title or calling composer.A, depending on the dirty
 * flags.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition

import c1.i_2

import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.utils.L10n

import j1.c_2

object `ComposableSingletons$RentalContractConditionActivityKt` {
    internal var `lambda-1`: Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> = c_2.c(
        -985537582,
        false,
    ) { titleScope: TalroMexTopAppBarTitleScope, composer: i_2, changed: Int ->
        var dirty = changed
        // Example: with changed 0 and composer.N true, dirty becomes 4.
        if (changed and 14 == 0) {
            dirty = dirty or if (composer.N(titleScope)) 4 else 2
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if (dirty and 91 xor 18 != 0 || !composer.s()) {
            // With dirty 4, 4 and 91 is 0 and xor 18 gives 18, so Title runs with flags 4 shl 9
            // and 7168 = 2048.
            titleScope.Title(
                L10n.Rental.Contract.Steps.Condition.title,
                null,
                null,
                composer,
                dirty shl 9 and 7168,
                6,
            )
        } else {
            composer.A()
        }
    } as Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit>
}
