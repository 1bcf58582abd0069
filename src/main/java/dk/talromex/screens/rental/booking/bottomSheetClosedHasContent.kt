/*
 * Reports whether the contents currently hold bottom sheet content, meaning it is non-null.
 */
package dk.talromex.screens.rental.booking

internal suspend fun bottomSheetClosedHasContent(
    contents: RentalBookingPaymentScreenContents
): Boolean = contents.bottomSheetContent != null
