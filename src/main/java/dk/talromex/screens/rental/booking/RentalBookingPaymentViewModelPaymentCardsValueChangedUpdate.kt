/*
 * Runs a non-submitting update after a payment card value changes.
 */
package dk.talromex.screens.rental.booking

internal suspend fun RentalBookingPaymentViewModel.updateAfterPaymentCardsValueChanged(contents: RentalBookingPaymentScreenContents) {
    update(submit = false)
}
