/*
 * Tells whether a tapped day differs from the stored date of the side currently being edited.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalDate

/**
 * Only the active side's date is compared, so the other side's date never affects the result.
 */
internal fun onDaySelectedChanged(
    contents: RentalPeriodPickerScreenContents,
    dayDate: LocalDate
) = when (contents.rentalPeriodSide) {
    RentalPeriodSide.PICKUP -> dayDate != contents.pickupDate
    RentalPeriodSide.RETURN -> dayDate != contents.returnDate
}
