/*
 * Shows the distance section's explanation as a text cell item in a lazy list.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.TextCell
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * The explanation text is taken from the section as it is.
 */
internal fun DistanceSectionExplanation(
    section: RentalAdEditDeliveryRadius.DistanceSection,
): @Composable LazyItemScope.() -> Unit = {
    TextCell(
        text = section.explanation,
    )
}
