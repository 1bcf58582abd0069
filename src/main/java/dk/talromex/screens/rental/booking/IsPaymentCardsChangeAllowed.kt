/*
 * Permits payment card changes unconditionally, returning true whatever the contents hold.
 */
package dk.talromex.screens.rental.booking

internal suspend fun RentalBookingPaymentViewModel.isPaymentCardsChangeAllowed(
    contents: RentalBookingPaymentScreenContents
): Boolean {
    return true
}
