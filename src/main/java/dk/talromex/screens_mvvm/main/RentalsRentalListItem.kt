/*
 * Draws one rental row of a lazy list: it folds whether the scope and index changed into the
 * flags, then renders RentalCell for items[index] or skips the group.
 */
package dk.talromex.screens_mvvm.main

import c1.Composer
import dk.talromex.backend.model.domain.users.UserRentals
import s0.LazyItemScope

internal class RentalsRentalListItem(
    private val items: List<UserRentals.Section.Rental>,
    private val viewModel: RentalsTabViewModel
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits 1-3 describe the scope and bits 4-6 the index; these are filled only when the
        // caller left them at zero.
        if (dirty and 0xe == 0) {
            dirty =
                dirty or if (composer.changed(scope)) 4 else 2
        }
        if (dirty and 112 == 0) {
            dirty =
                dirty or if (composer.changed(index)) 32 else 16
        }
        // Only recompose when inputs changed or the composer cannot skip
        if (dirty and 731 xor 146 != 0 || !composer.skipping) {
            // The skip branch needs masked dirty to equal 146. For example, dirty 18 gives 18 xor
            // 146 = 128, which is nonzero, so the cell renders.
            RentalCell(
                items[index],
                viewModel,
                composer,
                72
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
