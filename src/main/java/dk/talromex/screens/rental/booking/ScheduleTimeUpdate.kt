/*
 * Launches the suspending update on the view model's coroutine scope without waiting for it to
 * finish.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun scheduleTimeUpdate(viewModel: RentalPeriodPickerViewModel) {
    viewModel.viewModelScope.launch {
        updateAfterTimeChange(viewModel)
    }
}
