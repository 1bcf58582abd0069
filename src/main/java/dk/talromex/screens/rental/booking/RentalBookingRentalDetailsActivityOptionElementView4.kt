package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.M_2
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.ButtonRow
import o0.b_2
import W0.i_2

internal class RentalBookingRentalDetailsActivityOptionElementView4(
    private val control: RentalBookingOptions.Section.Element.Option.Control,
    private val activity: RentalBookingRentalDetailsActivity
) {
    /**
     * control must be a Checkbox, or the cast throws. A checkbox without an action renders
     * nothing.
     */
    @Composable
    operator fun invoke(cell: b_2) {
        val checkbox = (control as RentalBookingOptions.Section.Element.Option.Control.Checkbox)
        checkbox.action?.let { action ->
            ButtonRow(M_2.h(i_2.a_5, 0.0f, 1, null)) {
                // The button row is the scope this button composes into.
                RentalBookingRentalDetailsActivityOptionElementView41(action, activity)(this)
            }
        }
    }
}
