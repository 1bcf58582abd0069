/*
 * Reports true when the given paragraph items are not equal to the current bottom sheet content.
 */
package dk.talromex.screens.rental.booking

internal suspend fun bottomSheetLinkActionChanged(
    contents: RentalBookingPaymentScreenContents,
    items: RentalBookingPaymentScreenContents.BottomSheetContent.ParagraphItems
): Boolean = items != contents.bottomSheetContent
