/*
 * Decides whether a picked time must be applied for the active side; on the pickup side, a missing
 * return date counts as a change even when the time matches.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalTime

fun isTimeChanged(contents: RentalPeriodPickerScreenContents, time: LocalTime) = when (contents.rentalPeriodSide) {
    RentalPeriodSide.PICKUP -> time != contents.pickupTime || contents.returnDate == null
    RentalPeriodSide.RETURN -> time != contents.returnTime
}
