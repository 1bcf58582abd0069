/*
 * Returns a copy of a normal contents whose bottom sheet is replaced by the given paragraph items,
 * with the other fields carried over.
 */
package dk.talromex.screens.rental_ad.keylessstatus

fun RentalAdKeylessStatusScreenContents.withStartHelpSheet(
    bottomSheetContent: RentalAdKeylessStatusScreenContents.BottomSheetContent.ParagraphItems,
): RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents {
    // The require smart-casts the receiver so that copy can be called; any other subtype throws
    // IllegalArgumentException.
    require(this is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)

    return copy(
        bottomSheetContent = bottomSheetContent,
    )
}
