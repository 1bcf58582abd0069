/*
 * Returns a copy with the bottom sheet content cleared; other fields stay unchanged.
 */
package dk.talromex.screens.main

internal fun OfferRideTabScreenContents.closeBottomSheet(): OfferRideTabScreenContents =
    copy(
        bottomSheetContent = null,
    )
