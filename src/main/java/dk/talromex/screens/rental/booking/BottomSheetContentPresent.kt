/*
 * Reports whether the given screen contents currently hold a bottom sheet.
 */
package dk.talromex.screens.rental.booking

internal object BottomSheetContentPresent {
    suspend operator fun invoke(contents: RentalBookingRentalDetailsScreenContents) = contents.bottomSheetContent != null
}
