/*
 * Renders the action button of a list option as an extra-small secondary button in the blue style,
 * labelled with the list control's actionTitle.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import androidx.compose.foundation.layout.BoxScope

internal class OptionListButtonCell(
    private val control: RentalBookingOptions.Section.Element.Option.Control
) {

    @Composable
    operator fun invoke(cell: BoxScope) {
        // control must be a List, because any other Control subtype makes this cast throw
        // ClassCastException.
        SecondaryXsButton(
            (control as RentalBookingOptions.Section.Element.Option.Control.List).actionTitle,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        )
    }
}
