/*
 * After a day is picked, opens the time picker when the screen arguments ask for it and the side
 * being edited still has no time.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState

internal fun onDaySelectedOpenTimePicker(
    viewModel: RentalPeriodPickerViewModel,
    state: ScreenState.ScreenStateWithContents<RentalPeriodPickerScreenContents>
) {
    val contents = state.contents
    if (viewModel.args.automaticallyOpenTimePicker) {
        when (contents.rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> {
                // A side that already has a time keeps the picker closed, so picking another day
                // does not reopen it.
                if (contents.pickupTime == null) {
                    viewModel.openTimePicker()
                }
            }
            RentalPeriodSide.RETURN -> {
                if (contents.returnTime == null) {
                    viewModel.openTimePicker()
                }
            }
        }
    }
}
