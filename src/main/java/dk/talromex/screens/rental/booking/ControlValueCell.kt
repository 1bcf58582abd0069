/*
 * Renders a Value control's text in a box-scoped cell, and the control's style picks the
 * typography.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.backend.model.domain.rental.RentalBookingPayment.Section.Element.Option.Control.Value.Style
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.BoxScope

internal class ControlValueCell(
    private val control: RentalBookingPayment.Section.Element.Option.Control?
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(cell: BoxScope) = with(cell) {
        // The control must be a Value control, because null or any other kind makes this cast
        // throw.
        val value = control as RentalBookingPayment.Section.Element.Option.Control.Value
        val text = value.text
        val style = value.style

        // This when is an expression with no else, so it must cover every Style case, and adding a
        // case to Style needs a branch here.
        val textStyle = when (style) {
            Style.BOLD -> TalroMexTheme.typography.titleS
            Style.NORMAL -> TalroMexTheme.typography.bodyM
        }

        Text(
            text = text,
            style = textStyle
        )
    }
}
