/*
 * Shows the header's title and then its subtitle, emitted in that order into the caller's layout.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

@Composable
internal fun TopViewTitles(top: RentalBookingOptions.Top) {
    Title(text = top.title)
    Subtitle(text = top.subtitle)
}
