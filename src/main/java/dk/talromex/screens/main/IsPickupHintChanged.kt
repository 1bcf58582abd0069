/*
 * True when the given items differ from current bottom sheet content, including null.
 */
package dk.talromex.screens.main

internal fun OfferRideTabScreenContents.isPickupHintChanged(
    items: OfferRideTabScreenContents.BottomSheetContent.ParagraphItems
): Boolean =
    items != this.bottomSheetContent
