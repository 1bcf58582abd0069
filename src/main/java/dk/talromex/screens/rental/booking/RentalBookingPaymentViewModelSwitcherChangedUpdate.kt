/*
 * Runs a non-submitting update after a switcher option is toggled.
 */
package dk.talromex.screens.rental.booking

internal suspend fun RentalBookingPaymentViewModel.updateAfterSwitcherChanged(contents: RentalBookingPaymentScreenContents) {
    update(submit = false)
}
