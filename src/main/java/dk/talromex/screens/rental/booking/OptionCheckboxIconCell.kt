/*
 * Shows the checkmark icon of a checkbox option, taking both the drawable and its tint from the
 * checkbox's selected flag: when selected, the selected checkmark is tinted foregroundBlue60, and
 * otherwise the unselected checkmark is tinted foregroundGray40.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal class OptionCheckboxIconCell(
    private val control: RentalBookingOptions.Section.Element.Option.Control
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // control must be a Checkbox, or either cast below throws ClassCastException.
        Image(
            painter = painterResource(
                id = if ((control as RentalBookingOptions.Section.Element.Option.Control.Checkbox).selected)
                    Assets.Component.Checkmark.selected.drawableResId else Assets.Component.Checkmark.unselected.drawableResId
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                if ((control as RentalBookingOptions.Section.Element.Option.Control.Checkbox).selected)
                    TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40
            ),
        )
    }
}
