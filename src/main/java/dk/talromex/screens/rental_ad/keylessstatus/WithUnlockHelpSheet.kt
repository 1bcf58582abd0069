/*
 * Puts the given paragraph items into the bottom sheet of a copy of a normal contents, using the
 * same subtype check as withStartHelpSheet.
 */
package dk.talromex.screens.rental_ad.keylessstatus

fun RentalAdKeylessStatusScreenContents.withUnlockHelpSheet(
    bottomSheetContent: RentalAdKeylessStatusScreenContents.BottomSheetContent.ParagraphItems,
): RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents {
    require(this is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)

    return copy(bottomSheetContent = bottomSheetContent)
}
