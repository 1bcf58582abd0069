/*
 * Draws the radio indicator for an option, choosing both the icon and its tint from the radio's
 * selected flag.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rental.RentalBookingOptions.Section.Element.Option.Control
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

class OptionRadioIconCell(private val control: Control) {
  @Composable
  operator fun invoke(scope: BoxScope) {
    // The control is cast once and reused for both choices; a non-radio control throws
    // ClassCastException here.
    val radio = control as Control.Radio
    // When selected, the selected drawable is tinted blue 60; otherwise the unselected drawable is
    // tinted gray 40. No content description is set.
    Image(
      painter = painterResource(
        if (radio.selected) Assets.Component.Radio.selected.drawableResId else Assets.Component.Radio.unselected.drawableResId
      ),
      contentDescription = null,
      colorFilter = ColorFilter.tint(
        if (radio.selected) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40
      ),
    )
  }
}
