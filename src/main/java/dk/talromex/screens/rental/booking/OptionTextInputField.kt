/*
 * Shows a text option's placeholder in the input cell text style, with only its colour changed to
 * the theme's gray 40 foreground.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions.Section.Element.Option.Control
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.theme.TalroMexTheme

class OptionTextInputField(private val control: Control) {
  @Composable
  operator fun invoke() {
    // The control must be a Control.Text; any other control throws ClassCastException.
    Text(
      (control as Control.Text).placeholder,
      style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
    )
  }
}
