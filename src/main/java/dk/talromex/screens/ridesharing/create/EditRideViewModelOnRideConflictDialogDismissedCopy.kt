/*
 * Copies the screen contents with the ride conflict date-time set to null.
 */
package dk.talromex.screens.ridesharing.create

private suspend fun EditRideViewModel.clearRideConflictDateTime(contents: EditRideScreenContents) = contents.copy(rideConflictDateTime = null)
