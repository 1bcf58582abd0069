/*
 * Shows the handover-times section's explanation as a plain text cell, one item in a lazy list,
 * read from the section given at construction.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.TextCell

class HandoverTimesExplanationItem(
    private val handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        TextCell(text = handoverTimesSection.explanation)
    }
}
