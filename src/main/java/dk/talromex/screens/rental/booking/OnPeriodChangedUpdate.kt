package dk.talromex.screens.rental.booking

private class OnPeriodChangedUpdate(
    private val model: RentalBookingRentalDetailsViewModel,
) {
    suspend operator fun invoke() {
        // A period change refreshes the options with submit set to false.
        model.update(
            submit = false,
        )
    }
}
