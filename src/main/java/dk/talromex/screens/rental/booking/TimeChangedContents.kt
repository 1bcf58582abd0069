/*
 * Stores a picked time on whichever side of the contents is active.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalTime

fun timeChangedContents(contents: RentalPeriodPickerScreenContents, time: LocalTime) = when (contents.rentalPeriodSide) {
    RentalPeriodSide.PICKUP -> when (contents.returnDate) {
        // With no return date yet, setting the pickup time also moves the active side to return.
        null -> contents.copy(
            pickupTime = time,
            rentalPeriodSide = returnSide,
        )
        else -> contents.copy(
            pickupTime = time,
        )
    }

    RentalPeriodSide.RETURN -> contents.copy(
        returnTime = time,
    )
}
