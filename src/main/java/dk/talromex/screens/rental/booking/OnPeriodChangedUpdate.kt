/*
 * Asks the view model to refresh the booking options without submitting them, by passing submit as
 * false.
 */
package dk.talromex.screens.rental.booking

internal class OnPeriodChangedUpdate(
    private val model: RentalBookingRentalDetailsViewModel,
) {
    suspend operator fun invoke() {
        model.update(
            submit = false,
        )
    }
}
