/*
 * Shows the handover-times section's title as a section title heading. It is one lazy-list item
 * and reads the title from the section given at construction.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.components.composables.SectionTitle

class HandoverTimesSectionTitleItem(
    private val handoverTimesSection: RentalAdEditInstantBooking.HandoverTimesSection,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        SectionTitle(title = handoverTimesSection.title)
    }
}
