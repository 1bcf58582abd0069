/*
 * Pairs the first day of the shown week with occupancies built from the loaded calendar.
 */
package dk.talromex.screens.rental_ad.calendar

import dk.talromex.backend.utils.RentalAdOccupanciesManager
import java.time.LocalDate

data class RentalAdAvailabilityScreenContents(
    val date: LocalDate,
    val rentalAdOccupanciesManager: RentalAdOccupanciesManager
)
