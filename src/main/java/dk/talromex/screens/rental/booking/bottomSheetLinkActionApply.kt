/*
 * Returns a copy of the contents with the bottom sheet content replaced by the given paragraph
 * items, other fields copied unchanged.
 */
package dk.talromex.screens.rental.booking

internal suspend fun bottomSheetLinkActionApply(
    contents: RentalBookingPaymentScreenContents,
    items: RentalBookingPaymentScreenContents.BottomSheetContent.ParagraphItems
): RentalBookingPaymentScreenContents =
    contents.copy(bottomSheetContent = items)
