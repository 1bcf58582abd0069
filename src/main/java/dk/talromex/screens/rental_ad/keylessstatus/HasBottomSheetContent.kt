/*
 * Reports whether a bottom sheet is set; it has no require, so it accepts every subtype.
 */
package dk.talromex.screens.rental_ad.keylessstatus

fun RentalAdKeylessStatusScreenContents.hasBottomSheetContent(): Boolean =
    bottomSheetContent != null
