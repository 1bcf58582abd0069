/*
 * True only while the screen contents hold a ride conflict date-time.
 */
package dk.talromex.screens.ridesharing.create

private suspend fun EditRideViewModel.hasRideConflictDateTime(contents: EditRideScreenContents) = contents.rideConflictDateTime != null
