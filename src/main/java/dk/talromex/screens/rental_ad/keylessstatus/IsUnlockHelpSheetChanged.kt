/*
 * Compares the passed paragraph items with the held sheet by equals and returns true when they
 * differ, including when no sheet is held.
 */
package dk.talromex.screens.rental_ad.keylessstatus

fun RentalAdKeylessStatusScreenContents.isUnlockHelpSheetChanged(
    bottomSheetContent: RentalAdKeylessStatusScreenContents.BottomSheetContent.ParagraphItems,
): Boolean =
    bottomSheetContent != this.bottomSheetContent
