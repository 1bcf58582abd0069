/*
 * Defines one stored lambda that, given a top app bar title scope, shows the review-contract
 * step's localized title. It is built once when the object initializes and then reused wherever it
 * is referenced.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_contract

import c1.i_2
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.utils.L10n
import j1.c_2

object `ComposableSingletons$RentalContractReviewContractActivityKt` {

    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> = c_2.c(-985530806, false, object : Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> {
        override fun invoke(titleScope: TalroMexTopAppBarTitleScope, composer: i_2, changed: Int) {
            var flags = changed
            // Record whether the title scope changed since the last composition
            if ((flags and 0xe) == 0) {
                // When the low bits of changed are clear, flags gains 4 if composer.N(titleScope)
                // returns true and 2 otherwise.
                flags = flags or if (composer.N(titleScope)) 4 else 2
            }
            // Skip recomposition when nothing changed
            if (((flags and 0x5b) xor 0x12) == 0 && composer.s()) {
                composer.A()
            } else {
                // Only bits 10 to 12 of the shifted flags pass through. For example, flags = 4
                // gives 4 shl 9 = 0x800.
                titleScope.Title(L10n.Rental.Contract.Steps.ReviewContract.title, null, null, composer, (flags shl 9) and 0x1c00, 6)
            }
        }
    }) as Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit>
}
