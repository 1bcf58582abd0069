/*
 * Returns a copy of the screen contents with no bottom sheet shown.
 */
package dk.talromex.screens.ridesharing.create

fun OfferRideDetailsScreenContents.closeBottomSheet() =
    copy(bottomSheetContent = null)
