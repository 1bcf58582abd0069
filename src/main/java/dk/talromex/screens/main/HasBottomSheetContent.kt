/*
 * Reports whether any bottom sheet content is set, the state closeBottomSheet clears.
 */
package dk.talromex.screens.main

internal fun OfferRideTabScreenContents.hasBottomSheetContent(): Boolean =
    bottomSheetContent != null
