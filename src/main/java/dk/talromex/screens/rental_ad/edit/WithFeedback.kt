/*
 * Shows the given feedback as the bottom sheet, replacing any current sheet; copy keeps other
 * fields.
 */
package dk.talromex.screens.rental_ad.edit

internal fun withFeedback(
    bottomSheetContent: RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent.Feedback,
): suspend (RentalAdEditDeliveryRadiusScreenContents) -> RentalAdEditDeliveryRadiusScreenContents = { contents ->
    contents.copy(
        bottomSheetContent = bottomSheetContent,
    )
}
