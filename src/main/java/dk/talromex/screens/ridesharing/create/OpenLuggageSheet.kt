/*
 * Returns a copy of the contents showing whichever bottom sheet is passed, not only luggage.
 */
package dk.talromex.screens.ridesharing.create

fun OfferRideDetailsScreenContents.openLuggageSheet(bottomSheetContent: OfferRideDetailsScreenContents.BottomSheetContent) =
    copy(bottomSheetContent = bottomSheetContent)
