/*
 * Renders an option's title and, below it in the column, its subtitle. The title's typography
 * comes from the Value control's style, and each line is skipped when its text is null.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.backend.model.domain.rental.RentalBookingPayment.Section.Element.Option.Control.Value.Style
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.ColumnScope

internal class OptionValueCell(
    private val optionElement: RentalBookingPayment.Section.Element.Option,
    private val control: RentalBookingPayment.Section.Element.Option.Control?
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cell: ColumnScope): Unit = with(cell) {
        val title = optionElement.title
        val subtitle = optionElement.subtitle
        // The control is cast only when a title exists, so a null title needs no Value control.
        // When a title is present, the control must be a Value, or the cast throws.
        title?.let { title ->
            val textStyle = when ((control as RentalBookingPayment.Section.Element.Option.Control.Value).style) {
                Style.BOLD -> TalroMexTheme.typography.titleS
                Style.NORMAL -> TalroMexTheme.typography.bodyM
            }

            Text(
                text = title,
                style = textStyle
            )
        }
        // The subtitle is drawn on its own, so it still appears when the title is null.
        subtitle?.let { subtitle ->
            Subtitle(
                text = subtitle,
            )
        }
    }
}
