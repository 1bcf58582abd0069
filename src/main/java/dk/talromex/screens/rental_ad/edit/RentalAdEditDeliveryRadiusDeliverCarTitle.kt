/*
 * Holds a deliver-car section and, when invoked inside a lazy list item, shows its title as a
 * section title.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.SectionTitle

internal class RentalAdEditDeliveryRadiusDeliverCarTitle(
    private val deliverCarSection: RentalAdEditDeliveryRadius.DeliverCarSection,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        SectionTitle(deliverCarSection.title)
    }
}
