/*
 * True when the contents' active side is anything other than the return side.
 */
package dk.talromex.screens.rental.booking

fun isNotReturnSide(contents: RentalPeriodPickerScreenContents) = returnSide != contents.rentalPeriodSide

val returnSide = RentalPeriodSide.RETURN
