/*
 * Compares a requested bottom sheet with the current one, either as an extension or as a plain
 * function.
 */
package dk.talromex.screens.ridesharing.create

fun OfferRideDetailsScreenContents.isBottomSheetChanged(bottomSheetContent: OfferRideDetailsScreenContents.BottomSheetContent) =
    bottomSheetContent != this.bottomSheetContent

/**
 * If true, we are changing the bottomsheet state.
 */
fun isBottomSheetChanged(
    bottomSheetContent: OfferRideDetailsScreenContents.BottomSheetContent,
    contents: OfferRideDetailsScreenContents
): Boolean {
    // The argument is non-null, but closing the sheet sets the current value to null, so any
    // request counts as a change then.
    return bottomSheetContent != contents.bottomSheetContent
}
