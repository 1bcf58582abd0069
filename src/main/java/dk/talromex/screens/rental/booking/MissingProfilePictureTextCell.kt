/*
 * Shows the missing-profile-picture element as a title line with a subtitle line beneath it, both
 * taken straight from the element.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

class MissingProfilePictureTextCell(private val missingProfilePictureElement: RentalBookingOptions.Section.Element.MissingProfilePicture) {
  @Composable
  operator fun invoke(cells: ColumnScope) {
    // Title is emitted before Subtitle, so it sits above it in the caller's column.
    Title(missingProfilePictureElement.title)
    Subtitle(missingProfilePictureElement.subtitle)
  }
}
