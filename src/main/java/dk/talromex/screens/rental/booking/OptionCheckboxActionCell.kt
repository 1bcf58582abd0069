/*
 * Draws the action button of a checkbox option: if the checkbox carries an action, a full-width
 * ButtonRow hosts OptionCheckboxActionButton, built from that action and the activity.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.buttons.ButtonRow
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier

internal class OptionCheckboxActionCell(
    private val control: RentalBookingOptions.Section.Element.Option.Control,
    private val activity: RentalBookingRentalDetailsActivity
) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // Precondition: control must be a Checkbox, because any other Control subtype makes this
        // cast throw ClassCastException.
        val checkbox = (control as RentalBookingOptions.Section.Element.Option.Control.Checkbox)
        // A null action renders nothing at all.
        checkbox.action?.let { action ->
            ButtonRow(Modifier.fillMaxWidth()) {
                OptionCheckboxActionButton(action, activity)(this)
            }
        }
    }
}
