/*
 * Calls the view model's update, then hands a snapshot that must hold contents to the time-picker
 * check, so the check sees the state update() left behind.
 */
package dk.talromex.screens.rental.booking

internal suspend fun onDaySelectedUpdate(viewModel: RentalPeriodPickerViewModel) {
    viewModel.update()
    viewModel.withStateSnapshotRequireContents { state ->
        onDaySelectedOpenTimePicker(viewModel, state)
    }
}
