/*
 * Clears the bottom sheet on a copy of a normal contents, after which hasBottomSheetContent
 * reports false; other subtypes throw IllegalArgumentException.
 */
package dk.talromex.screens.rental_ad.keylessstatus

fun RentalAdKeylessStatusScreenContents.withoutBottomSheetContent():
    RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents {
    require(this is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)

    return copy(
        bottomSheetContent = null,
    )
}
