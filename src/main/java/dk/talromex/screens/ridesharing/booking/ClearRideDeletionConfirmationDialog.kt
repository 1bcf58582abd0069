/*
 * Copies screen contents with the ride deletion confirmation dialog cleared.
 */
package dk.talromex.screens.ridesharing.booking

private fun BookingDetailScreenContents.clearRideDeletionConfirmationDialog() = copy(rideDeletionConfirmationDialogContents = null)
