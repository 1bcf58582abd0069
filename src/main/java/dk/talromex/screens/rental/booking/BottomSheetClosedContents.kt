/*
 * Returns a copy of the screen contents with the bottom sheet closed by setting its content to
 * null.
 */
package dk.talromex.screens.rental.booking

fun bottomSheetClosedContents(
    contents: RentalBookingRentalDetailsScreenContents,
): RentalBookingRentalDetailsScreenContents {
    return contents.copy(
        bottomSheetContent = null
    )
}
