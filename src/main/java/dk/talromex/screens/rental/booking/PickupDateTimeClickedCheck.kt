/*
 * True whenever the active side is RETURN, and false when it is already PICKUP.
 */
package dk.talromex.screens.rental.booking

internal fun pickupDateTimeClickedCheck(
    contents: RentalPeriodPickerScreenContents
): Boolean {
    return RentalPeriodSide.PICKUP != contents.rentalPeriodSide
}
