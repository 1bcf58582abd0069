/*
 * Lays out the location's title above its subtitle in a column scope.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

/**
 * Both texts come straight from the location with no formatting applied here.
 */
internal fun DistanceLocationTitles(
    location: RentalAdEditDeliveryRadius.DistanceSection.Location,
): @Composable ColumnScope.() -> Unit = {
    Title(text = location.title)
    Subtitle(text = location.subtitle)
}
