package dk.talromex.screens.ridesharing.create

/**
 * If true, we are changing the bottomsheet state.
 */
fun isBottomSheetChanged(
    bottomSheetContent: OfferRideDetailsScreenContents.BottomSheetContent,
    contents: OfferRideDetailsScreenContents
): Boolean {
    // Compares with equals, not identity.
    return bottomSheetContent != contents.bottomSheetContent
}
