/*
 * Runs the suspending day-selection update in the view model's coroutine scope, so it is cancelled
 * when the view model is cleared.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun onDaySelectedLaunch(viewModel: RentalPeriodPickerViewModel) {
    viewModel.viewModelScope.launch {
        onDaySelectedUpdate(viewModel)
    }
}
