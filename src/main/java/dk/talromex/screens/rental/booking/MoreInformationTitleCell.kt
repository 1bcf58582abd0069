/*
 * Renders the more-information element's action text, not a title field, as a Title in the theme's
 * blue 60 foreground colour.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.ColumnScope

class MoreInformationTitleCell(private val moreInformationElement: RentalBookingOptions.Section.Element.MoreInformation) {
  @Composable
  operator fun invoke(cells: ColumnScope) {
    // The colour is read from TalroMexTheme.colors, so it follows the active theme.
    Title(
      text = moreInformationElement.action,
      color = TalroMexTheme.colors.foregroundBlue60,
    )
  }
}
