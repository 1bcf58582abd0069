/*
 * Carries the optional cancellation fees into the screen; null makes the learn-more link do
 * nothing.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.screens.ScreenArgs

data class RentalAdEditInstantBookingEnableScreenArgs(
    val cancellationFees: RentalAdEditInstantBooking.CancellationFees?,
) : ScreenArgs
