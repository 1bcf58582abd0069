/*
 * Carries the id of the rental whose cancellation this screen loads and submits.
 */
package dk.talromex.screens.rental.cancellation

import dk.talromex.screens.ScreenArgs

data class RentalCancellationScreenArgs(val rentalId: Long) : ScreenArgs
