/*
 * Lays out one section header inside a lazy list. It wraps a title lambda and an action lambda,
 * both built from the same section, in composable lambdas and hands them to SectionTitle. The view
 * model reaches only the action lambda, where it backs the click.
 */
package dk.talromex.screens_mvvm.main

import c1.Composer
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.components.composables.SectionTitle
import j1.composableLambda
import s0.LazyItemScope

internal class RentalsSectionItem(
    private val section: UserRentals.Section,
    private val viewModel: RentalsTabViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * This ignores the scope bits and skips only when bits 0, 4 and 6 of changed read exactly 16;
     * for example, changed 16 gives 16 xor 16 = 0, which skips, while changed 17 gives 1, which
     * redraws.
     */
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Only recompose when inputs changed or the composer cannot skip
        if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {
            SectionTitle(
                composableLambda(
                    composer,
                    -819888708,
                    true,
                    RentalsSectionTitleText(section)
                ),
                null,
                composableLambda(
                    composer,
                    -819888661,
                    true,
                    RentalsSectionActionContent(section, viewModel)
                ),
                composer,
                390,
                2
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
