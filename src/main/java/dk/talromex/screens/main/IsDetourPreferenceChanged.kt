/*
 * Compares the given selection with current bottom sheet content by equality; null or another
 * content kind also counts as changed.
 */
package dk.talromex.screens.main

internal fun OfferRideTabScreenContents.isDetourPreferenceChanged(
    bottomSheetContent: OfferRideTabScreenContents.BottomSheetContent.DetourPreferenceSelection
) = bottomSheetContent != this.bottomSheetContent
