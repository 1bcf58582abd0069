/*
 * True unless the given sheet equals the current one by equals, so an empty current sheet counts
 * as changed.
 */
package dk.talromex.screens.rental_ad.keylessstatus

fun RentalAdKeylessStatusScreenContents.isStartHelpSheetChanged(
    bottomSheetContent: RentalAdKeylessStatusScreenContents.BottomSheetContent.ParagraphItems,
): Boolean =
    bottomSheetContent != this.bottomSheetContent
