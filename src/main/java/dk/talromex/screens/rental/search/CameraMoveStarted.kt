/*
 * Forwards map camera moves to the view model, but only those a user gesture started.
 */
package dk.talromex.screens.rental.search

import com.google.maps.android.compose.CameraMoveStartedReason
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.handleCameraMoveStarted(
  activity: RentalSearchResultsActivity,
  cameraMoveStartedReason: CameraMoveStartedReason,
) {
  // Other start reasons are ignored.
  if (cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
    activity.viewModel.onMapUserInteraction()
  }
}
