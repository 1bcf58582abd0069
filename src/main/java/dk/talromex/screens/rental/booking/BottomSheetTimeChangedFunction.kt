/*
 * Wraps the view model as a (LocalTime) -> Unit, forwarding each picked time to onTimeChanged.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalTime

class BottomSheetTimeChangedFunction(
    private val viewModel: RentalPeriodPickerViewModel,
) : (LocalTime) -> Unit {
    override fun invoke(time: LocalTime) {
        viewModel.onTimeChanged(time)
    }
}
