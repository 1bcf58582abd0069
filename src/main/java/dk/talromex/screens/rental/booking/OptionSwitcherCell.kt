/*
 * Renders a switch for an option element and sends each toggle to the activity's view model,
 * together with the option it belongs to. The checked state comes only from the control given to
 * the constructor. So the switch only moves when a new cell is built from updated data.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal class OptionSwitcherCell(
    private val control: RentalBookingPayment.Section.Element.Option.Control,
    private val activity: RentalBookingPaymentActivity,
    private val optionElement: RentalBookingPayment.Section.Element.Option
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(cell: BoxScope) = with(cell) {
        // The control must be a Switcher, or the cast throws.
        val on = (control as RentalBookingPayment.Section.Element.Option.Control.Switcher).on

        // The lambda is remembered with activity and optionElement as keys, so recompositions
        // reuse the same handler until either key changes.
        val switcherChangeHandler = remember(activity, optionElement) {
            { switching: Boolean ->
                activity.viewModel.onOptionElementSwitcherChanged(
                    on = switching,
                    optionElement = optionElement
                )
            }
        }

        Switch(
            checked = on,
            onCheckedChange = switcherChangeHandler,
            colors = TalroMexTheme.switchColors
        )
    }
}
