/*
 * Returns a copy whose bottom sheet content is the given items, replacing whatever content was
 * there.
 */
package dk.talromex.screens.main

internal fun OfferRideTabScreenContents.selectPickupHint(
    items: OfferRideTabScreenContents.BottomSheetContent.ParagraphItems,
): OfferRideTabScreenContents =
    copy(
        bottomSheetContent = items,
    )
