/*
 * Checks by equality whether the given feedback differs from the shown sheet; true when none is
 * shown.
 */
package dk.talromex.screens.rental_ad.edit

internal fun feedbackChanged(
    bottomSheetContent: RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent.Feedback,
): suspend (RentalAdEditDeliveryRadiusScreenContents) -> Boolean = { contents ->
    bottomSheetContent != contents.bottomSheetContent
}
