/*
 * Returns a copy of the picker contents with the chosen day written into the date of the side
 * being edited.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalDate

internal fun onDaySelectedUpdateContents(
    contents: RentalPeriodPickerScreenContents,
    dayDate: LocalDate
) = when (contents.rentalPeriodSide) {
    // Only one date changes per call, and both time fields stay as they were.
    RentalPeriodSide.PICKUP -> contents.copy(
        pickupDate = dayDate
    )
    RentalPeriodSide.RETURN -> contents.copy(
        returnDate = dayDate
    )
}
