package dk.talromex.screens.rental.booking

/**
 * Calls the view model's update with submit false and suspends until it returns.
 */
internal suspend fun refreshAfterRadioChanged(
    model: RentalBookingRentalDetailsViewModel,
) {
    model.update(submit = false)
}
