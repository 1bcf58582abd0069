/*
 * Publishes new screen contents by wrapping them in the Updated screen state and passing that to
 * the view model's updateState.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState

internal class RideBookingDetailsContentsUpdater(private val viewModel: RideBookingDetailsViewModel) {
    suspend operator fun invoke(updatedContents: RideBookingDetailsScreenContents) {
        viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(updatedContents))
    }
}
