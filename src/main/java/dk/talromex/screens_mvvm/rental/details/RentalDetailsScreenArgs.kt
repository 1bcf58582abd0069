/*
 * Carries the rental id that the rental details screen needs.
 */
package dk.talromex.screens_mvvm.rental.details

import dk.talromex.screens.ScreenArgs

data class RentalDetailsScreenArgs(val rentalId: Long) : ScreenArgs
