/*
 * Handles a fetch error by passing the should-update check and the reset-to-idle transform to
 * updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.selectlocation

internal suspend fun SelectLocationViewModel.fetchRefinedCoordinatesOnError(e: Throwable) {
  updateExistingContentsIfNeeded(this::fetchRefinedCoordinatesShouldUpdate, this::fetchRefinedCoordinatesResetToIdle)
}
