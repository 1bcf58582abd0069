/*
 * Binds a text area to valueState: each edit stores the new text there and then reports it to the
 * activity's view model under the option's serverKey, while OptionTextInputField draws the
 * placeholder from the control.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.composables.text.TextArea
import androidx.compose.foundation.layout.ColumnScope

internal class OptionTextAreaCell(
    private val valueState: MutableState<String>,
    private val activity: RentalBookingRentalDetailsActivity,
    private val optionElement: RentalBookingOptions.Section.Element.Option,
    private val control: RentalBookingOptions.Section.Element.Option.Control
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        val value = valueState.value
        TextArea(
            value,
            {
                // Storing the text first keeps the shown text in step with the edits and passes
                // the view model the exact new value.
                valueState.value = it
                activity.viewModel.onOptionElementTextChanged(
                    optionElement.serverKey,
                    valueState.value
                )
            },
            placeholder = { OptionTextInputField(control)() },
        )
    }
}
