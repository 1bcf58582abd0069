/*
 * Returns a copy of the screen contents with the bottom sheet content cleared to null.
 */
package dk.talromex.screens.rental.booking

internal suspend fun bottomSheetClosedClearContent(
    contents: RentalBookingPaymentScreenContents
): RentalBookingPaymentScreenContents =
    contents.copy(bottomSheetContent = null)
