/*
 * Suspends while asking the view model to update with submit set to false.
 */
package dk.talromex.screens.rental.booking

suspend fun extraDriverInformationAddedUpdate(
    model: RentalBookingRentalDetailsViewModel,
) {
    model.update(
        submit = false,
    )
}
