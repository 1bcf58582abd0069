/*
 * Draws an option section's explanation text in a TextCell, as a function object taking a lazy
 * item scope, a Composer and an Int.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.TextCell
import kotlin.jvm.functions.Function3

internal class RentalAdEditInstantBookingActivityOptionSectionItems2(
    private val optionSection: RentalAdEditInstantBooking.OptionSection,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        index: Int,
    ) {
        // The explanation is the only field read here; the option's title and switch are drawn by
        // the separate option cell.
        TextCell(optionSection.explanation)
    }
}
