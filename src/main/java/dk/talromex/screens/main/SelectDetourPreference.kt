/*
 * Returns a copy whose bottom sheet content is the given selection, replacing any other content
 * kind.
 */
package dk.talromex.screens.main

internal fun OfferRideTabScreenContents.selectDetourPreference(
    selection: OfferRideTabScreenContents.BottomSheetContent.DetourPreferenceSelection,
): OfferRideTabScreenContents =
    copy(
        bottomSheetContent = selection,
    )
