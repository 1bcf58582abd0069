/*
 * Shows a pill-type option control as an extra-small blue secondary button labelled with the
 * pill's text.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions.Section.Element.Option.Control
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import androidx.compose.foundation.layout.BoxScope

class OptionPillButtonCell(private val control: Control) {
  @Composable
  operator fun invoke(scope: BoxScope) {
    // The cast requires a Control.Pill; any other subtype throws ClassCastException during
    // composition.
    SecondaryXsButton(
      (control as Control.Pill).text,
      ButtonDefaults.colors(SecondaryButtonStyle.Blue)
    )
  }
}
