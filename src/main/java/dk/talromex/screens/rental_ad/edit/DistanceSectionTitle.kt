/*
 * Renders the distance section's title as a section heading item in a lazy list.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.SectionTitle
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * The section's title is the only value this item reads.
 */
internal fun DistanceSectionTitle(
    section: RentalAdEditDeliveryRadius.DistanceSection,
): @Composable LazyItemScope.() -> Unit = {
    SectionTitle(
        title = section.title,
    )
}
