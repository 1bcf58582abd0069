/*
 * Lays out the feedback section's title above its subtitle in a column scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

/**
 * This uses the same layout as DistanceLocationTitles, but it reads from the feedback section
 * instead.
 */
internal fun FeedbackSectionTitles(
    section: RentalAdEditDeliveryRadius.FeedbackSection,
): @Composable ColumnScope.() -> Unit = {
    Title(text = section.title)
    Subtitle(text = section.subtitle)
}
