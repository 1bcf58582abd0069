/*
 * Stores one lambda that shows the localized identity verification title in the top app bar title
 * scope, choosing from its changed flags between calling Title and calling composer.A().
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.identity_verification

import c1.i_2
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.utils.L10n
import j1.c_2

object `ComposableSingletons$RentalContractIdentityVerificationActivityKt` {
    // Title content of the top app bar; skipped when the composer reports no changes
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> = c_2.c(-985530468, false,
        { titleScope: TalroMexTopAppBarTitleScope, composer: i_2, changed: Int ->
            var dirty = changed
            if ((dirty and 14) == 0) {
                dirty = dirty or if (composer.N(titleScope)) 4 else 2
            }
            // E.g. dirty 18 masks to 18 and may take this branch; dirty 20 masks to 16 and always
            // calls Title.
            if ((dirty and 91) == 18 && composer.s()) {
                composer.A()
            } else {
                titleScope.Title(L10n.Rental.Contract.Steps.IdentityVerification.title, null, null, composer, (dirty shl 9) and 7168, 6)
            }
        }) as Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit>
}
