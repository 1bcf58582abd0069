/*
 * Reports whether the contents currently hold a ride deletion dialog.
 */
package dk.talromex.screens.ridesharing.booking

private fun BookingDetailScreenContents.hasRideDeletionConfirmationDialog(): Boolean = rideDeletionConfirmationDialogContents != null
