/*
 * Suspends while the view model's update runs, doing nothing else itself.
 */
package dk.talromex.screens.rental.booking

suspend fun updateAfterTimeChange(viewModel: RentalPeriodPickerViewModel) {
    viewModel.update()
}
