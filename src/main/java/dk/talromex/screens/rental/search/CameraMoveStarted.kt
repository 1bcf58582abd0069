package dk.talromex.screens.rental.search

import A9.a_2
import ab.O_2

internal suspend fun O_2.handleCameraMoveStarted(
  activity: RentalSearchResultsActivity,
  cameraMoveStartedReason: a_2,
) {
  // Only gestures count as map interaction; other camera move reasons are ignored.
  if (cameraMoveStartedReason == a_2.GESTURE) {
    activity.viewModel.onMapUserInteraction()
  }
}
