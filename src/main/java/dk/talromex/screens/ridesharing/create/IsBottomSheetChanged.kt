package dk.talromex.screens.ridesharing.create

/**
 * Compares by equality, so an equal sheet counts as unchanged and a null current sheet as changed.
 */
fun OfferRideDetailsScreenContents.isBottomSheetChanged(bottomSheetContent: OfferRideDetailsScreenContents.BottomSheetContent) =
    bottomSheetContent != this.bottomSheetContent
