/*
 * Holds what the screen shows: the nullable cancellation fees copied from its args.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking

data class RentalAdEditInstantBookingEnableScreenContents(
    val cancellationFees: RentalAdEditInstantBooking.CancellationFees?,
)
